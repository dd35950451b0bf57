/*
 * Starts a NetBeans platform instance under the nbdashboard branding by giving the base launcher a
 * module path, launch arguments and system properties, then renames the platform's main window. A
 * static counter of constructed launchers is appended to that window name.
 */
package hec.dashboard;

import hec.netbeans.launcher.NetbeansPlatformLauncher;

import java.awt.Frame;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;

/**
 * Run the Dashboard instance using netbeans ide using a nbdashboard defined branding
 */
public class DashboardLauncher extends NetbeansPlatformLauncher {

    /**
     * Shared by all instances and read only at naming time, so the name carries the current total
     * rather than this instance's own number.
     */
    private static final AtomicInteger INSTANCE_COUNT = new AtomicInteger();

    public DashboardLauncher(String netbeansDir, String jdkDir, String userDir, String user) {
        super(netbeansDir, jdkDir, userDir, user);
        INSTANCE_COUNT.getAndIncrement();
    }

    public static void main(String[] args) throws Exception {
        // Arguments are netbeans dir, jdk dir, user dir and user, in that order; fewer than four
        // throws ArrayIndexOutOfBoundsException.
        new DashboardLauncher(args[0], args[1], args[2], args[3]).launch();
    }

    @Override
    protected String getUserDir() {
        return super.getUserDir();
    }

    protected String getMainWindowName() {
        // After one construction this gives "Dashboard DashboardBOARD1".
        return "Dashboard DashboardBOARD"+INSTANCE_COUNT.get();
    }

    protected String getModuleClassPath() {
        return new File(getNetbeansDir(),"nbdashboard").getAbsolutePath();
    }

    protected String getURLClassPath() {
        return "";
    }

    protected void runPostNetbeansMain() {
        // Only the first JFrame found named NbMainWindow is renamed; the loop stops there.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JFrame) {
                if ("NbMainWindow".equals(f.getName())) {
                    f.setName(getMainWindowName());
                    return;
                }
            }
        }
    }

    @Override
    protected void setupSystemProperties() {
        super.setupSystemProperties();

        // Set after the base call so it overrides any value the base set.
        System.setProperty("netbeans.security.nocheck", "true");
    }

    protected String[] getNetbeansArgs() {
        // The branding name matches the nbdashboard module directory used for the class path.
        return new String[]{"--branding","nbdashboard","--nosplash"};
    }
}
