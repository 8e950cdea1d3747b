package com.jaltatia.pim.security.runtime;

import java.net.URL;
import java.util.List;

/**
 * This class implements the abstract methods to add Third-Party libraries (or Jars) to POM's
 * classpath.
 *
 */
public class POMSecurityRuntimeJarLoader extends POMSecurityAbstractRuntimeJarLoader {

    /**
     * Creates a new instance of POMSecurityRuntimeJarLoader.
     */
    public POMSecurityRuntimeJarLoader() {
    }

    /**
     * This method adds the URL (representing a Jar) to POM's classpath.
     *
     * @param jar
     *            Jar URL which needs to be added to POM's classpath
     */
    @Override
    public void addJar(final URL jar) {

        // addURL is protected in URLClassLoader, and this public method is the way to reach it.
        // Adding a URL already on the path has no effect.
        super.addURL(jar);
    }

    /**
     * This method adds the Jars (represented by URL) to POM's classpath.
     *
     * @param jars
     *            List of Jar URLs which needs to be added to POM's classpath
     */
    @Override
    public void addJars(final List<URL> jars) {

        // A null list throws NullPointerException. URLs join the search path in list order, and
        // that order is the lookup order.
        jars.forEach(jar -> addJar(jar));
    }

    /**
     * This method fetches all the Jars that are added to POM's classpath during runtime.
     *
     * @return Array of URLs (or Jars)
     */
    @Override
    public URL[] getJars() {

        // Returns every URL added so far, in search order. It is empty until addJar or addJars is
        // called.
        return super.getURLs();
    }

}
