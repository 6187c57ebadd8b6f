// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AndroidViewComponent {
	private final View view;

	/**
	 * Wraps whatever view it is given, whereas App Inventor's version is abstract, takes a
	 * container and leaves getView to subclasses.
	 */
	public AndroidViewComponent(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}
}
