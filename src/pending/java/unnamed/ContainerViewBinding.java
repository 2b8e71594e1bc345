/*
 * Holds the two views of an inflated layout: its RelativeLayout root and the ContainerView inside
 * it.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.setting.view.ContainerView;

public final class ContainerViewBinding implements LayoutBinding {
	public final ContainerView settingView;
	public final RelativeLayout root;

	public ContainerViewBinding(RelativeLayout parent, ContainerView view) {
		super();
		this.root = parent;
		this.settingView = view;
	}
}
