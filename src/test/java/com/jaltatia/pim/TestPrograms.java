package com.jaltatia.pim;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Runs the project's scripts and programs as a user does, from the project folder. */
public final class TestPrograms {

    private TestPrograms() {
    }

    /** Exit code, then stdout and stderr trimmed. */
    public static String[] run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] { String.valueOf(process.waitFor()), out.trim() };
    }

    public static String[] runTool(String... args) throws IOException, InterruptedException {
        String[] command = Arrays.copyOf(new String[] { "bash", "POMSecurityManagementTool.sh" }, args.length + 2);
        System.arraycopy(args, 0, command, 2, args.length);
        return run(command);
    }

    /** Makes $POM_HOME and $APPSERVER_HOME anew, as the README's steps do. */
    public static void makeHomes() throws IOException, InterruptedException {
        if (!"0".equals(run("bash", "src/test/pomhome.sh")[0])) {
            throw new IllegalStateException("src/test/pomhome.sh failed");
        }
    }
}
