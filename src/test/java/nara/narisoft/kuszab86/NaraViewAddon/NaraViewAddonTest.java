/*
 * Checks what one addon call does to a single button under Robolectric at hdpi. Each test first
 * calls screen, which builds a fresh form of the given class with the button in a row and fills
 * the shared button and view fields. So screen must run before background or margins. The test
 * then calls one addon method and reads back the button's drawable, margins, padding, elevation or
 * visibility.
 */
package nara.narisoft.kuszab86.NaraViewAddon;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.*;

import com.google.appinventor.components.runtime.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// hdpi: density 1.5, so 3 dp give 4 px
@ RunWith(RobolectricTestRunner.class)
@ Config(qualifiers = "hdpi")
public class NaraViewAddonTest {
	private Button button;
	private AndroidViewComponent view;

	// Taking the form class lets a test run on ReplForm as well as on Form.
	private NaraViewAddon screen(Class<? extends Form> type) {
		Form form = Robolectric.buildActivity(type).setup().get();
		LinearLayout layout = new LinearLayout(form);
		button = new Button(form);
		layout.addView(button);
		form.setContentView(layout);
		view = new AndroidViewComponent(button);
		return new NaraViewAddon(form);
	}

	private GradientDrawable background() {
		return (GradientDrawable) button.getBackground();
	}

	private int[] margins() {
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) button.getLayoutParams();
		return new int[] {p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
	}

	@ Test
	public void drawableKeepsItsColourAndRawCorner() {
		NaraViewAddon addon = screen(Form.class);
		addon.BackgoundColor(0xFF00FF00);
		addon.SetDrawable(view, false, 7);
		addon.BackgoundColor(0xFFFF0000);
		// The colour set after SetDrawable is not applied, and the corner stays 7 px rather than
		// being scaled by the 1.5 density.
		assertEquals(0xFF00FF00, background().getColor().getDefaultColor());
		assertEquals(GradientDrawable.RECTANGLE, background().getShape());
		assertEquals(7, background().getCornerRadius(), 0);
	}

	@ Test
	public void elevationOnTheCompanionWithAnOval() {
		screen(ReplForm.class).SetElevation(view, 3, true, 7);
		// Elevation and all four margins get the scaled value; with the oval shape, the given
		// radius 7 is dropped to 0.
		assertArrayEquals(new int[] {4, 4, 4, 4}, margins());
		assertEquals(4, button.getElevation(), 0);
		assertEquals(GradientDrawable.OVAL, background().getShape());
		assertEquals(0, background().getCornerRadius(), 0);
	}

	@ Test
	public void marginKeepsItsSides() {
		screen(Form.class).SetMargin(view, 1, 2, 3, 4);
		// The expected pixels fit dp times 1.5 with the fraction dropped: 1 gives 1, 2 gives 3, 3
		// gives 4, 4 gives 6.
		assertArrayEquals(new int[] {1, 3, 4, 6}, margins());
	}

	@ Test
	public void paddingKeepsItsSides() {
		screen(Form.class).SetPadding(view, 1, 2, 3, 4);
		assertArrayEquals(new int[] {1, 3, 4, 6}, new int[] {button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom()});
	}

	@ Test
	public void visibleShowsOrFreesTheSpace() {
		NaraViewAddon addon = screen(Form.class);
		addon.Visible(view, false);
		assertEquals(View.GONE, button.getVisibility());
		addon.Visible(view, true);
		assertEquals(View.VISIBLE, button.getVisibility());
	}
}
