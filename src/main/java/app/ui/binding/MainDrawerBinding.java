/*
 * Abstract data-binding holder for a navigation-drawer screen. It keeps the drawer layout, action
 * button, navigation view, content frame and toolbar as non-null final fields; the constructor
 * passes the binding component, root and local field count to BindingBase and then stores the five
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends BindingBase {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters arrive in a different order from the field declarations, and each one is
   * assigned to the field with the same name.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, Button actionButton, NavigationView navigationView,
      FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.actionButton = actionButton;
    this.navigationView = navigationView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
