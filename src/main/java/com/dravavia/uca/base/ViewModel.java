package com.dravavia.uca.base;

/**
 * View models prepare and manage the data required for a Conductor controller.
 * <p>
 * ViewModels are obtained through the ViewModelProvider, which returns the same instance for the
 * same ViewModel class until it is cleared or purged.
 * </p>
 */
public abstract class ViewModel {
    /**
     * When true, ViewModelProvider.clear keeps this instance. purge removes it regardless.
     */
    private boolean retain;

    public ViewModel() {
        // Every new instance starts unretained, and stays retained only between setRetainInstance
        // and clearRetainInstance.
        retain = false;
    }

    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     */
    @SuppressWarnings("WeakerAccess")
    protected void onCleared() {
    }

    /**
     * Sets that the view model should be retained when the provider is cleared.
     */
    public void setRetainInstance() {
        retain = true;
    }

    /**
     * Clears the instance retention state - clear will happen
     */
    public void clearRetainInstance() {
        retain = false;
    }

    protected boolean retainInstance() {
        return retain;
    }
}
