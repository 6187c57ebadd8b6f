/*
 * Builds a Robolectric screen with two buttons in a row and styles each one through the addon. It
 * then prints every button's margins, padding, elevation, shape, colour and visibility. Each
 * BackgoundColor call comes just before the call meant to use that colour, because a drawable
 * takes the colour that is current when it is made.
 */
package nara.narisoft.kuszab86.NaraViewAddon;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.*;

import com.google.appinventor.components.runtime.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: does the screen's part and calls the blocks.
@ RunWith(RobolectricTestRunner.class)
public class Example {
	@ Test
	public void run() {
		Form form = Robolectric.buildActivity(Form.class).setup().get();
		LinearLayout layout = new LinearLayout(form);
		Button[] buttons = {new Button(form), new Button(form)};
		AndroidViewComponent first = new AndroidViewComponent(buttons[0]), second = new AndroidViewComponent(buttons[1]);
		layout.addView(buttons[0]);
		layout.addView(buttons[1]);
		form.setContentView(layout);
		NaraViewAddon addon = new NaraViewAddon(form);
		addon.BackgoundColor(0xFF2196F3);
		// Besides raising the button, this gives the first button the GradientDrawable background
		// that is read back below.
		addon.SetElevation(first, 4, false, 12);
		addon.SetPadding(first, 16, 8, 16, 8);
		addon.BackgoundColor(0xFFFF9800);
		addon.SetDrawable(second, true, 0);
		addon.SetMargin(second, 8, 4, 8, 4);
		addon.Visible(second, false);
		for (Button b : buttons) {
			// Both buttons were added to a LinearLayout, so their params have this type. The
			// second button keeps its margins even though it is gone.
			LinearLayout.LayoutParams m = (LinearLayout.LayoutParams) b.getLayoutParams();
			GradientDrawable d = (GradientDrawable) b.getBackground();
			System.out.printf("margins %d %d %d %d, padding %d %d %d %d, elevation %.0f, %s %X, %s%n",
					m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin,
					b.getPaddingLeft(), b.getPaddingTop(), b.getPaddingRight(), b.getPaddingBottom(), b.getElevation(),
					d.getShape() == GradientDrawable.OVAL ? "oval" : "rectangle", d.getColor().getDefaultColor(),
					b.getVisibility() == View.VISIBLE ? "visible" : "gone");
		}
	}
}
