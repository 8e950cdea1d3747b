package com.jaltatia.pim.security.runtime;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

/**
 * This class provides abstractions for method definitions that are needed to inject runtime
 * Third-Party libraries (or Jars) to POM's classpath. This class extends URLClassLoader for the
 * same purpose of loading Jars using URL object.
 *
 */
public abstract class POMSecurityAbstractRuntimeJarLoader extends URLClassLoader {

    /**
     * Creates a new instance of POMSecurityAbstractRuntimeJarLoader by calling constructor of
     * URLClassLoader with an empty URL array as a parameter.
     */
    public POMSecurityAbstractRuntimeJarLoader() {
        // Starts with an empty search path, and jars are added later through addURL. The
        // single-argument URLClassLoader constructor uses the system class loader as parent, so
        // classes the parent can already load are resolved there first.
        super(new URL[] {});
    }

    /**
     * Abstract method to be implemented by Subclass. This method will be used to add a single Jar
     * (or a URL) to POM's classpath.
     *
     * @param jar
     *            Jar URL which needs to be added to POM's classpath
     */
    public abstract void addJar(final URL jar);

    /**
     * Abstract method to be implemented by Subclass. This method will be used to add multiple Jars
     * (or URLs) to POM's classpath.
     *
     * @param jars
     *            List of Jar URLs which needs to be added to POM's classpath
     */
    public abstract void addJars(final List<URL> jars);

    /**
     * Abstract method to be implemented by Subclass. This method should return all the Jars added
     * to POM's classpath during runtime.
     *
     * @return Array of URLs (or Jars)
     */
    public abstract URL[] getJars();

}
