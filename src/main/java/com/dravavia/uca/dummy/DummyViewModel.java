/*
 * View model subclass with no fields or methods of its own.
 */
package com.dravavia.uca.dummy;

import com.dravavia.uca.base.ViewModel;

public class DummyViewModel extends ViewModel {


    public DummyViewModel() {
    }
}
