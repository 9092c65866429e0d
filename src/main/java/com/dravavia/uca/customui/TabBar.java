/*
 * Builds a row or column of tab buttons and keeps a Conductor router's backstack in step with the
 * selected tab. addTab needs setRouter called first; it reuses a controller of the requested class
 * already on the backstack or creates one, gives it a rising order number, and registers a button
 * under the identifier. A button click calls selectTab, which pushes that tab's controller if
 * absent or moves it to the top, picks the slide direction by comparing order numbers, and marks
 * the button active.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.settings.base.BaseController;
import app.settings.base.TabController;
import app.products.AnalyticsConfig;
import app.transition.SlideHorizontalTransition;
import app.ui.TabButton;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabBar extends FrameLayout {
	
	/* static variables*/
	public static int tabCount;
	/**
	 * Static, so shared by every TabBar instance; each addTab takes the current value as the
	 * controller's order and then increments it, so tabs added later get higher orders.
	 */
	public static int nextOrder;

	public Router router;
	/**
	 * Keyed by the identifier passed to addTab; adding the same identifier again replaces the
	 * entry, while the earlier button stays in the container.
	 */
	public HashMap<String, TabEntry> tabs = new HashMap<String, TabEntry>();
	/**
	 * Button currently shown as active; selectTab deactivates it before activating the new one.
	 */
	public TabButton currentButton = null;
	public LinearLayout buttonContainer;
	
	/**
	 * Created in code (attrs null) the container is a full-width horizontal row; from XML, the
	 * unnamespaced attribute vertical="true" makes it a full-height column, and any other value
	 * keeps a row.
	 */
	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs == null) {
			buttonContainer = new LinearLayout(getContext());
			buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
			buttonContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			addView(buttonContainer);
			setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		} else {
			String vertical = attrs.getAttributeValue(null, "vertical");
			buttonContainer = new LinearLayout(getContext(),attrs);
			if (vertical != null && vertical.equals("true")) {
				buttonContainer.setOrientation(LinearLayout.VERTICAL);
				buttonContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
				addView(buttonContainer);
				setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			} else {
				buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
				buttonContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				addView(buttonContainer);
				setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
		}
	}
        
	@SuppressWarnings("unchecked")
	public <T extends TabController> T addTab(String identifier, int imageResource, Class<T> clazz) {
		
		// Returns null without adding anything until setRouter has supplied a router.
		if (router == null){
			return null;
		}
		
		T fragment = null;
		
		// Rejects any class outside BaseController before controllers are taken from the backstack
		// or created.
		if (!BaseController.class.isAssignableFrom(clazz)) {
			throw new ClassCastException();
		}
		
		List<RouterTransaction> routerStack;
		routerStack = router.getBackstack();
		
		// Reuses a controller of exactly this class already on the backstack rather than creating
		// a second one; subclasses do not match.
		for (RouterTransaction request : routerStack) {
			if (request.controller().getClass() == clazz) {
				fragment = (T) request.controller();
				break;
			}
		}
		
		if (fragment == null) {
			try {
				// Needs a public no-argument constructor; any failure is logged and null returned
				// before a button is added.
				fragment = clazz.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		// The first tab added gets order 0, the next 1, and so on; selectTab compares these
		// numbers to choose the slide direction.
		fragment.order = nextOrder++;
				
		TabButton button = new TabButton(getContext());
		button.setImageResource(imageResource);
		button.setTag(identifier);
		tabCount++;
		
		button.setActive(false);
		
		button.setCropToPadding(false);
		button.setPadding(28, 28, 28, 28);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
        params.weight = 1;
		params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
		// Appended at the end; the index is stored under TAG_BUTTON_NUMBER, while the plain tag
		// keeps the identifier the click handler reads back.
		int position = buttonContainer.getChildCount();
        buttonContainer.addView(button, position, params);
		
        button.setTag(R.string.TAG_BUTTON_NUMBER, position);
        
		tabs.put(identifier, new TabEntry(button, fragment));
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final String name = (String)v.getTag();
				final int Vis;
				
				Vis = AnalyticsConfig.DEFAULT_VALUE;
				final int count = tabCount;
				selectTab((String)v.getTag(), true, true);
			}
		});
		
		return clazz.cast(fragment);
	}
		
	
	/**
	 * Brings the controller registered under identifier to the top of the backstack and marks its
	 * button active; updatePrefs saves the identifier as prefsCurrentTab, and animated only
	 * affects the reorder case.
	 */
	public final void selectTab(String identifier, boolean updatePrefs, boolean animated) {
		
		final TabEntry entry = tabs.get(identifier);
		
		TabController topFragmentEntry = null;
		{
			
			// Looks for this exact controller instance on the backstack, not merely one of the
			// same class.
			if (entry != null) {
				TabController fragment =  entry.fragment;
				
				List<RouterTransaction> routerStack;
				routerStack = (List<RouterTransaction>) router.getBackstack();
				
				for (RouterTransaction request : routerStack) {
					if (request.controller() == fragment) {
						topFragmentEntry = (TabController)request.controller();
						break;
					}
				}
			}
		}
		
		// If specified tab not in stack yet, push onto stack
		if (topFragmentEntry == null) {
			final TabController fragment =  entry.fragment;
			if (router != null) {
				
				List<RouterTransaction> routerStack = (List<RouterTransaction>) router.getBackstack();				
				
				// With a controller already on top, that controller is told it is deselected and
				// the direction is computed: top order 0 and new order 2 give pushRight true.
				if (routerStack.size() > 0) {
					
					RouterTransaction top = routerStack.get(routerStack.size() - 1);
					
					((TabController)top.controller()).onTabDeselected();
					boolean pushRight = ((TabController)top.controller()).order < fragment.order;
					
					// Push fragment
					try {
						RouterTransaction request = RouterTransaction.with(fragment);
						request.pushChangeHandler(new SlideHorizontalTransition(pushRight));
						router.pushController(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Empty backstack: the first tab is pushed with no transition.
					try {
						RouterTransaction request = RouterTransaction.with(fragment);
						router.pushController(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				fragment.onTabSelected();
			}
		
			
		} else {
			// Fragment already in stack, move it to the top
			final TabController fragment =  entry.fragment;
			if (router != null) {
				List<RouterTransaction> routerStack = (List<RouterTransaction>) router.getBackstack();
				// With a single entry the found controller is already on top, so the backstack is
				// left as is; the button state below is still updated.
				if (routerStack.size() > 1) {
					
					RouterTransaction top = (RouterTransaction) routerStack.get(routerStack.size() - 1);
					// move existing fragment to the top
					if (top.controller() != fragment) {
						boolean backwardTransition = true;
						// The matching transaction is removed and appended to the end of the list,
						// which makes it the top; the loop stops right after changing the list.
						for (RouterTransaction request : routerStack) {
							if (request.controller() == fragment) {
								routerStack.remove(request);
								View v = ((TabController)top.controller()).getView();
								//Make sure we are sliding the tabs in the right direction (left/right)
								backwardTransition = ((TabController)top.controller()).order < fragment.order;
								routerStack.add(request);
								fragment.onTabSelected();
								((TabController)top.controller()).onTabDeselected();
								break;
							}
						}
						
						// Without animation null is passed, so the change has no transition; as an
						// example, moving from top order 3 to tab order 1 gives false.
						SlideHorizontalTransition animTransition = animated ? new SlideHorizontalTransition(backwardTransition) : null;

						List<RouterTransaction> targets;

						targets = routerStack;

						// Hands the reordered list back to the router so the new top is shown.
						router.setBackstack(targets, animTransition);
					}
				}
			}
		}
		
		// Deselect previous tab
		if (entry != null) {
			if (currentButton != null) {
				currentButton.setActive(false);
			}
	
			// Select current tab
			currentButton = entry.button;
			currentButton.setActive(true);
			
			if (updatePrefs) {
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "prefsCurrentTab", identifier);
            }
		}
	}
	
	/**
	 * The last backstack entry is the visible tab; returns null when the backstack is empty.
	 */
	public BaseController getCurrentTab() {
		ArrayList<RouterTransaction> stack = (ArrayList<RouterTransaction>) router.getBackstack();
		if (stack.size() > 0) {
			RouterTransaction request = (RouterTransaction)stack.get(stack.size() - 1);
			return (BaseController) request.controller();
		}

		return null;
	}
	
	/**
	 * Pairs a tab's button with its controller so selectTab can reach both through one identifier.
	 */
	public static class TabEntry {
		public TabButton button;
		public TabController fragment;
		public TabEntry(TabButton button, TabController fragment) {
			this.button = button;
			this.fragment = fragment;
		}
	}
	
	/**
	 * Applies to every registered button, including the active one.
	 */
	public void setEnableAllButton(boolean enable) {
		for (TabEntry entry : tabs.values()) {
            entry.button.setEnabled(enable);
        }
	}
	
	public void setRouter(Router theRouter)
	{
		router = theRouter;
	}
}
