/*
 * Helpers that inspect and reorder a Conductor Router's backstack, whose last entry is the visible
 * controller. The push and bring-to-front paths cast backstack entries to NavBaseController,
 * notify the outgoing controller with hiddenFromView and the incoming one with broughtIntoView,
 * and pick a SliderChangeHandler direction by comparing controllerPositionNumber values. The
 * Class-based variants match exact runtime classes and run no callbacks or animation.
 */
package com.dravavia.uca.utils;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.base.NavBaseController;

import java.util.List;

public class ConductorUtils {
    /**
     * Scans from the bottom of the backstack and returns the first entry whose runtime class
     * equals controllerClass exactly (a subclass does not match), or null if none does.
     */
    public static Controller findController(Router router, Class controllerClass) {
        Controller controller = null;
        List<RouterTransaction> backStack = router.getBackstack();
        for (RouterTransaction rt : backStack) {
            if (rt.controller().getClass() == controllerClass) {
                controller = rt.controller();
                break;
            }
        }
        return controller;
    }

    /**
     * Matches by reference identity, so it returns the same instance when it is in the backstack
     * and null otherwise, which makes it a membership test.
     */
    public static Controller findController(Router router, NavBaseController targetController) {
        Controller controller = null;
        List<RouterTransaction> backStack = router.getBackstack();
        for (RouterTransaction rt : backStack) {
            if (rt.controller() == targetController) {
                controller = rt.controller();
                break;
            }

        }
        return controller;
    }

    /**
     * Every backstack entry must be a NavBaseController or the casts throw. Example: top at
     * position 1 and new controller at 3 gives direction true, so the new view slides in from the
     * right. An exception from the push is printed and swallowed, and broughtIntoView still runs.
     */
    public static void pushController(Router router, NavBaseController controller) {
        if (router == null) return;
        List<RouterTransaction> stack = router.getBackstack();
        if (stack.size() > 0) {
            RouterTransaction topXaction = stack.get(stack.size() - 1);
            ((NavBaseController) topXaction.controller()).hiddenFromView();

            boolean direction = ((NavBaseController) topXaction.controller()).controllerPositionNumber < controller.controllerPositionNumber;

            try {
                router.pushController(RouterTransaction.with(controller).pushChangeHandler(new SliderChangeHandler(direction)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else
            try {
                // With an empty backstack there is nothing to hide or compare, so the push has no
                // change handler.
                router.pushController(RouterTransaction.with(controller));
            } catch (Exception e) {
                e.printStackTrace();
            }
        controller.broughtIntoView();
    }

    public static void bringToFront(Router router, NavBaseController controller, boolean useAnimation) {
        List<RouterTransaction> stack = router.getBackstack();
        // With zero or one entry nothing is reordered and no callbacks run.
        if (stack.size() > 1) { // Two or more in stack
            boolean direction = true;
            {
                RouterTransaction transactionOfTopController = stack.get(stack.size() - 1);
                // Top of stack is current controller then return
                if (transactionOfTopController.controller() == controller)
                    return;
            }

            // The loop breaks right after changing the list, so iteration never continues over the
            // modified list. Direction is compared against the entry that becomes the top once the
            // target is removed, and after re-adding, index size-2 is that same former top, which
            // gets hiddenFromView. If the controller is absent, the unchanged stack is set again
            // with direction true.
            for (RouterTransaction transaction : stack) {
                if (transaction.controller() == controller) {
                    // Remove from inside of stack and add at the end of stack
                    stack.remove(transaction);
                    NavBaseController transactionController = (NavBaseController) stack.get(stack.size() - 1).controller();
                    transactionController.getView();
                    direction = transactionController.controllerPositionNumber < controller.controllerPositionNumber;
                    stack.add(transaction);
                    controller.broughtIntoView();
                    ((NavBaseController) stack.get(stack.size() - 2).controller()).hiddenFromView();
                    break;
                }
            }
            // A null change handler swaps the views without animation.
            if (useAnimation)
                router.setBackstack(stack, new SliderChangeHandler(direction));
            else
                router.setBackstack(stack, null);
        }
    }

    /**
     * Moves the first exact-class match to the top. If no entry matches, the backstack is set
     * again unchanged.
     */
    public static void bringToFront(Router router, Class controllerClass) {
        List<RouterTransaction> stack = router.getBackstack();
        for (RouterTransaction transaction : stack) {
            if (transaction.controller().getClass() == controllerClass) {
                // Remove from inside of stack and add at the end of stack
                stack.remove(transaction);
                stack.add(transaction);
                break;
            }
        }
        router.setBackstack(stack, null);
    }

    /**
     * Returns null for an empty backstack.
     */
    public static Controller getCurrentTopOfStack(Router router) {

        List<RouterTransaction> stack = router.getBackstack();
        if (stack.size() > 0) {
            RouterTransaction transactionOfTopController = stack.get(stack.size() - 1);
            return transactionOfTopController.controller();
        }
        return null;
    }
}
