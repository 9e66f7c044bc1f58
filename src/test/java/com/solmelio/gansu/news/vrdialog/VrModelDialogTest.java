/*
 * Shows VrModelDialog over the launched main screen and checks its eight model labels, the
 * listener callback, and which label is highlighted at alpha 1 while others sit at 0.5.
 * newInstance(1) and the tap on Model 8 together show that labels are numbered from one while the
 * indexes passed in and out are zero-based.
 */
package com.solmelio.gansu.news.vrdialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.news.R;
import com.solmelio.gansu.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pick a VR viewing model in the side panel shown over the main screen (no caller in the tree). */
@RunWith(RobolectricTestRunner.class)
public class VrModelDialogTest {

    @Test
    public void aTappedModelGoesToTheListenerAndTakesTheHighlight() {
        FragmentActivity main = (FragmentActivity) Screens.startFromLauncher();
        // Index 1 starts the highlight on Model 2, as the alpha checks below confirm.
        VrModelDialog panel = VrModelDialog.newInstance(1);
        List<Integer> picked = new ArrayList<>();
        // Collecting into a list shows both the value passed and that exactly one call was made.
        panel.setListener(picked::add);
        panel.show(main.getSupportFragmentManager(), "vr");
        Screens.settle(300);
        View view = panel.getView();
        assertEquals(List.of("Model 1", "Model 2", "Model 3", "Model 4", "Model 5", "Model 6", "Model 7", "Model 8"), Screens.texts(view));
        assertEquals(1f, view.findViewById(R.id.vr_model_2).getAlpha(), 0f);
        assertEquals(0.5f, view.findViewById(R.id.vr_model_5).getAlpha(), 0f);

        Screens.tapText(view, "Model 8");
        // Model 8 reports index 7, one less than its label.
        assertEquals(List.of(7), picked);
        assertEquals(1f, view.findViewById(R.id.vr_model_8).getAlpha(), 0f);
        // The previously lit Model 2 drops back to 0.5 once Model 8 takes the highlight.
        assertEquals(0.5f, view.findViewById(R.id.vr_model_2).getAlpha(), 0f);
    }
}
