/*
 * Styles the views of other App Inventor components from a non-visible extension: it gives them a
 * colored rectangle or oval background, elevation, margins, padding and visibility. Integer sizes
 * are taken as dp and turned into pixels by getPixel, using the display density. The
 * BackgoundColor property stores a color that is read each time SetDrawable or SetElevation builds
 * a shape, so the color must be set before those calls. Margin calls cast the view's layout params
 * to LinearLayout.LayoutParams.
 */
package nara.narisoft.kuszab86.NaraViewAddon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

@ DesignerComponent(
		category = ComponentCategory.EXTENSION
		, description = "NaraViewAddon Extension By Demo Labs"
		, iconName = "https://images.example/ext.png"
		, nonVisible = true
		, version = nara.narisoft.kuszab86.NaraViewAddon.NaraViewAddon.VERSION)
@ SimpleObject(external = true)

public class NaraViewAddon extends AndroidNonvisibleComponent
                               implements Component {

    // Fed to the version field of the designer annotation above.
    public static final int VERSION = 1;

	private ComponentContainer container;
    private final Activity activity;
    private Context context;
	private static final String TAG = "NaraViewAddon";
	private boolean isRepl;

	public NaraViewAddon(ComponentContainer container) {

		super(container.$form());
		this.container = container;
		this.context = container.$context();
		this.activity = container.$context();
    	// Stays false unless the inherited form is the live-testing ReplForm.
    	if (form instanceof ReplForm) {
    	    isRepl = true;
    	}

	}

	// ARGB color, opaque black by default in the designer (&HFF000000).
	public int backgroundColor;
	@ SimpleProperty
	@ DesignerProperty(
			defaultValue = "&HFF000000",  editorType = "color")
	public void BackgoundColor(int color) {
		this.backgroundColor = color;
	}

	@ SimpleProperty

	public int BackgoundColor() {
		return backgroundColor;
	}

	@ SimpleFunction(
			description = "Will be min sdk level api 21")
	public void SetElevation(AndroidViewComponent view, int vall, boolean circle, float corner) {
		// One converted value serves as the elevation and as all four margins. For example, 4 dp
		// at density 2 gives 8 px for both.
		int elev = getPixel(vall);
		// The background is applied before the SDK check, so it takes effect on any API level,
		// while margins and elevation only apply from API 21 on.
		SetDrawable(view, circle, corner);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			((LinearLayout.LayoutParams) view.getView().getLayoutParams()).setMargins(elev, elev, elev, elev);
			view.getView().setElevation(elev);
		}
	}

	@ SimpleFunction(
			description = "Value must be integer value by 'left,top,right,bottom'")
	public void SetMargin(AndroidViewComponent view, int left, int top, int right, int bottom) {
		((LinearLayout.LayoutParams) view.getView().getLayoutParams()).setMargins(getPixel(left), getPixel(top), getPixel(right),getPixel(bottom));
	}

	@ SimpleFunction(
			description = "List Value must be integer value by 'left,top,right,bottom'")
	public void SetPadding(AndroidViewComponent view, int left, int top, int right, int bottom) {
		view.getView().setPadding(getPixel(left), getPixel(top), getPixel(right),getPixel(bottom));
	}

	@ SimpleFunction(
			description = "List Value must be integer value by 'left,top,right,bottom'")
	public void SetDrawable(AndroidViewComponent view, boolean circle, float corner) {
		// Each call builds a new drawable from the current backgroundColor, so a later color change
		// does not recolor views already styled.
		view.getView().setBackgroundDrawable(createShape(backgroundColor, circle, corner));
	}

	// Converts a dp value to pixels using the screen density
	public int getPixel(int dp) {
		// The cast truncates toward zero, so 3 dp at density 1.5 gives 4.5, which becomes 4 px.
		return (int)(dp * context.getResources().getDisplayMetrics().density);
	}

	@ SimpleFunction(
			description = "Shows the view, or hides it and frees its space")
	public void Visible(AndroidViewComponent view, boolean visible) {
		if (visible) {
			view.getView().setVisibility(View.VISIBLE);
		} else {
			// GONE also removes the view's space from the layout.
			view.getView().setVisibility(View.GONE);
		}
	}

	public static GradientDrawable createShape(int color, boolean circle, float corner) {  
	    GradientDrawable shape =  new GradientDrawable();
	   	// The corner radius is used only for rectangles, and it is passed in pixels as given,
	   	// without going through getPixel.
	   	if (circle) {
	   		shape.setShape(GradientDrawable.OVAL);
	   	} else {
	    	shape.setShape(GradientDrawable.RECTANGLE);
	    	shape.setCornerRadius(corner); 
	   	}            
	    shape.setColor(color);      
	    return shape;
    }
}
