package com.dravavia.uca.base;

/**
 * Base controller with number value for the navigation drawer slider
 */
public abstract class NavBaseController extends BaseController{

    public int controllerPositionNumber;
    public static int currentNumber = 0;

    public NavBaseController() {
        super();
        // Each new instance takes the next value of a static counter shared by all subclasses,
        // starting at 0. setControllerPositionNumber can override it.
        controllerPositionNumber = currentNumber;
        currentNumber ++;
    }

    public void setControllerPositionNumber(int value){
        controllerPositionNumber = value;
    }

    /**
     * Sets what the controller should do when brought in to view
     */
    public abstract void broughtIntoView();

    /**
     * What the controller should do when it goes off screen
     */
    public abstract void hiddenFromView();

    @Override
    public boolean handleBack() {
        // Always consumes back presses, so the long-running check in BaseController never runs
        // here.
        return true;
    }


}
