/*
 * Starts a NetBeans platform inside the current JVM. Subclasses supply module directories, a
 * classpath, arguments and a post-start hook; launch publishes these as system properties, loads
 * the platform's lib jars in a child class loader, reflectively calls org.netbeans.Main, and then
 * runs the hook.
 */
package hec.netbeans.launcher;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public abstract class NetbeansPlatformLauncher {
    private final String netbeansDir, jdkDir, userDir, user;

    public NetbeansPlatformLauncher(String netbeansDir, String jdkDir, String userDir, String user) {
        this.netbeansDir = netbeansDir;
        this.jdkDir = jdkDir;
        this.userDir = userDir;
        this.user = user;
    }

    protected String getNetbeansDir() {
        return netbeansDir;
    }

    protected String getUserDir() {
        return userDir;
    }

    protected abstract String getModuleClassPath();

    protected abstract String getURLClassPath();

    protected abstract void runPostNetbeansMain();

    protected abstract String[] getNetbeansArgs();

    protected void setupSystemProperties() {
        System.setProperty("netbeans.home", new File(netbeansDir, "platform").getAbsolutePath());
        System.setProperty("netbeans.dirs", getModuleClassPath());
        System.setProperty("netbeans.classpath", getURLClassPath());
        System.setProperty("netbeans.user", getUserDir());
        System.setProperty("jdk.home", jdkDir);
        System.setProperty("user.name", user);
    }

    public void launch() throws Exception {
        setupSystemProperties();
        // netbeans.home is read back from the property just set, so setupSystemProperties must run
        // first; if the lib directory is missing, listFiles returns null.
        File[] jars = new File(System.getProperty("netbeans.home"), "lib").listFiles();
        URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader());
        // The Object cast passes the array as main's single argument instead of spreading it as
        // varargs.
        loader.loadClass("org.netbeans.Main").getMethod("main", String[].class).invoke(null, (Object) getNetbeansArgs());
        // Runs only after Main.main returns.
        runPostNetbeansMain();
    }
}
