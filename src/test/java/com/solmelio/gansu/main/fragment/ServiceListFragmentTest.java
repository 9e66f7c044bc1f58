/*
 * Opens the 服务 tab from the bottom indicator and checks the service groups and what a tap on a
 * service starts. Each tap test starts the app afresh, opens the tab through serviceTab, taps a
 * service by its title, and inspects the activity that follows. The last test opens the service
 * screen directly by its route.
 */
package com.solmelio.gansu.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.main.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service centre tab, its service groups and what a tap on a service opens: the login first, the shots, the politics home. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListFragmentTest {

    /**
     * The service list is a child fragment of one of the main tabs, so the search goes two levels
     * deep through the fragment managers. It throws if the tab has no ServiceListFragment.
     */
    private static View serviceTab(Activity main) {
        Screens.tapText(main.findViewById(R.id.magic_indicator_main), "服务");
        Screens.settle(1500);
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof ServiceListFragment) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no service centre");
    }

    @Test
    public void serviceTabListsTheGroupsAndEachGroupItsServices() {
        View centre = serviceTab(Screens.startFromLauncher());
        List<String> texts = Screens.texts(centre);
        // The four group titles appear together in the tab's view tree.
        assertTrue(texts.toString(), texts.containsAll(List.of("Government services", "Daily life", "Social insurance", "Housing fund")));

        // Tapping a group title shows that group's services, here Bus lines and Water and power
        // bills.
        Screens.tapText(centre, "Daily life");
        Screens.settle(1500);
        texts = Screens.texts(centre);
        assertTrue(texts.toString(), texts.containsAll(List.of("Bus lines", "Water and power bills")));
    }

    @Test
    public void aServiceThatNeedsALoginOpensTheLoginFirst() {
        Activity main = Screens.startFromLauncher();
        Screens.tapText(serviceTab(main), "Housing fund");
        // Matches by simple class name, so the test does not need the login activity's class.
        assertEquals("LoginByPhoneActivity", Screens.next(main).getClass().getSimpleName());
    }

    @Test
    public void theLighthouseServiceOpensTheShotsUnderItsName() {
        Activity main = Screens.startFromLauncher();
        Screens.tapText(serviceTab(main), "Lighthouse shots");
        Activity shots = Screens.next(main);
        Screens.settle(1500);
        List<String> texts = Screens.texts(shots.getWindow().getDecorView());
        // The shots screen is titled with the service's own name, "Lighthouse shots", above its
        // content.
        assertTrue(texts.toString(), texts.containsAll(List.of("Lighthouse shots", "Sunset over the Yellow River")));
    }

    @Test
    public void thePoliticsServiceOpensThePoliticsHomeUnderItsName() {
        Activity main = Screens.startFromLauncher();
        Screens.tapText(serviceTab(main), "Ask the government");
        Activity politics = Screens.next(main);
        Screens.settle(1500);
        List<String> texts = Screens.texts(politics.getWindow().getDecorView());
        // The politics home likewise takes the tapped service's name as its title and lists the
        // department and consultation entries.
        assertTrue(texts.toString(), texts.containsAll(List.of("Ask the government", "省发展和改革委员会", "新能源汽车充电桩建设规划咨询")));
    }

    @Test
    public void theServiceScreenOpensItsGroupsUnderTheDefaultTitle() {
        // Opened by route without a tapped service, the screen uses the default 热门服务 title.
        Activity services = Screens.open(Screens.startFromLauncher(), "/main/activity/ServiceActivity");
        List<String> texts = Screens.texts(services.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("热门服务", "Government services")));
    }
}
