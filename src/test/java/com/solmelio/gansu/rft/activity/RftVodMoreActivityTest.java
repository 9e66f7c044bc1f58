package com.solmelio.gansu.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solmelio.gansu.rft.fragment.RFTFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J80: "More" of a category with many programmes lists them all; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class RftVodMoreActivityTest {

    @Test
    public void moreOfTheLargeCategoryListsItsProgrammesAndATapOpensOne() {
        Activity main = RFTFragmentTest.openTab();
        View tab = main.getWindow().getDecorView();
        List<String> texts = Screens.texts(tab);
        // News has three programmes, Culture thirteen: only Culture offers "More", after its first four
        assertEquals(texts.indexOf("Culture") + 1, texts.indexOf("More"));
        assertEquals(texts.indexOf("More"), texts.lastIndexOf("More"));
        assertFalse(texts.contains("Hexi Corridor"));
        Screens.tapText(tab, "More");
        Activity more = Screens.next(main);
        Screens.settle(1500);
        texts = Screens.texts(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Programmes") && texts.contains("Hexi Corridor"));
        assertFalse(texts.toString(), texts.contains("Gansu Today"));
        Screens.tapText(more.getWindow().getDecorView(), "Hexi Corridor");
        assertTrue(Screens.next(more) instanceof RftVodDetailActivity);
    }
}
