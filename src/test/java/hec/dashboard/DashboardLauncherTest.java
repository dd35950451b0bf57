/*
 * Launches the dashboard with stubs/netbeans as its NetBeans directory and checks that the first
 * open frame carries the expected name.
 */
package hec.dashboard;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import org.junit.Test;

public class DashboardLauncherTest {
    @Test
    public void launchNamesMainWindow() throws Exception {
        new DashboardLauncher("stubs/netbeans", System.getProperty("java.home"), "target/userdir", "test").launch();
        assertEquals("Dashboard DashboardBOARD1", Frame.getFrames()[0].getName());
    }
}
