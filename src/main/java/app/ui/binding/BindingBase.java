package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The members that the data-binding compiler writes into every binding and that the hand-kept
 * bindings here leave out: no binding observes a field, and variables are set through the typed
 * setters.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
