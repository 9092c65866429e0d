/*
 * Keeps the two receiver address holders of an IpConnectionDetailsController in step with its
 * spinners. When a selection changes, the listener works out which of eight spinners fired:
 * protocol, connection type, speech method and SIP account for address A, then the same four for
 * address B. It copies that spinner's selected item, as text, into the matching setter on addressA
 * or addressB. Whatever fired, it then recomputes whether saving is allowed. The controller's
 * binding must be set before any selection event arrives.
 */
package app.ipconnection;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.AbstractReceiversBinding;

import com.dravavia.uca.customui.Spinner2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedListener implements Spinner2.OnItemSelectedListener {
    public final IpConnectionDetailsController owner;

    public ItemSelectedListener(IpConnectionDetailsController ipConnectionDetailsController) {
        this.owner = ipConnectionDetailsController;
    }

    /**
     * The position and id arguments are not used. Each branch instead reads getSelectedItem() from
     * the spinner it matched and passes on its toString() text, so the holders receive display
     * strings rather than indexes.
     */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        IpConnectionDetailsController ipConnectionDetailsController = this.owner;
        AbstractReceiversBinding abstractReceiversBinding = ipConnectionDetailsController.binding;
        // Every test re-reads the owner's binding and throws UninitializedPropertyAccessException
        // if it is still null, so an event that arrives before the binding is set fails at the
        // first check. The throw never returns, so each throw null after it is never reached.
        if (abstractReceiversBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding.receiversCard.addressA.protocolSpinner)) {
            // This is the first of eight equality checks, tried in a fixed order: the four address
            // A spinners, then the four address B spinners. The first match wins and no later test
            // runs.
            IpConnectionDetailsController.ReceiverHolder receiverHolder = ipConnectionDetailsController.addressA;
            AbstractReceiversBinding abstractReceiversBinding2 = ipConnectionDetailsController.binding;
            if (abstractReceiversBinding2 != null) {
                // The spinner must have a selected item here. A null item would make toString()
                // throw NullPointerException, and the same applies in every branch below.
                receiverHolder.setCurrentProtocol(abstractReceiversBinding2.receiversCard.addressA.protocolSpinner.getSelectedItem().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
        } else {
            AbstractReceiversBinding abstractReceiversBinding3 = ipConnectionDetailsController.binding;
            if (abstractReceiversBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding3.receiversCard.addressA.connectionTypeSpinner)) {
                // Address A connection type is stored through setCurrentConnectionType on the same
                // addressA holder.
                IpConnectionDetailsController.ReceiverHolder receiverHolder2 = ipConnectionDetailsController.addressA;
                AbstractReceiversBinding abstractReceiversBinding4 = ipConnectionDetailsController.binding;
                if (abstractReceiversBinding4 != null) {
                    receiverHolder2.setCurrentConnectionType(abstractReceiversBinding4.receiversCard.addressA.connectionTypeSpinner.getSelectedItem().toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
            } else {
                AbstractReceiversBinding abstractReceiversBinding5 = ipConnectionDetailsController.binding;
                if (abstractReceiversBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding5.receiversCard.addressA.speechMethodSpinner)) {
                    // Address A speech method. As in every branch, only the holder changes here,
                    // and the save state is recomputed once at the end.
                    IpConnectionDetailsController.ReceiverHolder receiverHolder3 = ipConnectionDetailsController.addressA;
                    AbstractReceiversBinding abstractReceiversBinding6 = ipConnectionDetailsController.binding;
                    if (abstractReceiversBinding6 != null) {
                        receiverHolder3.setCurrentSpeechMethod(abstractReceiversBinding6.receiversCard.addressA.speechMethodSpinner.getSelectedItem().toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                } else {
                    AbstractReceiversBinding abstractReceiversBinding7 = ipConnectionDetailsController.binding;
                    if (abstractReceiversBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding7.receiversCard.addressA.sipAccountSpinner)) {
                        // Address A SIP account is the last A-side check, so a B-side spinner gets
                        // here only after four failed comparisons.
                        IpConnectionDetailsController.ReceiverHolder receiverHolder4 = ipConnectionDetailsController.addressA;
                        AbstractReceiversBinding abstractReceiversBinding8 = ipConnectionDetailsController.binding;
                        if (abstractReceiversBinding8 != null) {
                            receiverHolder4.setCurrentSipAccount(abstractReceiversBinding8.receiversCard.addressA.sipAccountSpinner.getSelectedItem().toString());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                    } else {
                        AbstractReceiversBinding abstractReceiversBinding9 = ipConnectionDetailsController.binding;
                        if (abstractReceiversBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding9.receiversCard.addressB.protocolSpinner)) {
                            // From here the checks use receiversCard.addressB and write to the
                            // addressB holder. For example, a selection on
                            // addressB.connectionTypeSpinner fails the four A tests and this one,
                            // then matches at the sixth test, and its selected item's text goes to
                            // addressB.setCurrentConnectionType.
                            IpConnectionDetailsController.ReceiverHolder receiverHolder5 = ipConnectionDetailsController.addressB;
                            AbstractReceiversBinding abstractReceiversBinding10 = ipConnectionDetailsController.binding;
                            if (abstractReceiversBinding10 != null) {
                                receiverHolder5.setCurrentProtocol(abstractReceiversBinding10.receiversCard.addressB.protocolSpinner.getSelectedItem().toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vB");
                                throw null;
                            }
                        } else {
                            AbstractReceiversBinding abstractReceiversBinding11 = ipConnectionDetailsController.binding;
                            if (abstractReceiversBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vB");
                                throw null;
                            } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding11.receiversCard.addressB.connectionTypeSpinner)) {
                                // Address B connection type is read from the B-side spinner, so A
                                // and B spinners of the same kind never write to each other's
                                // holder.
                                IpConnectionDetailsController.ReceiverHolder receiverHolder6 = ipConnectionDetailsController.addressB;
                                AbstractReceiversBinding abstractReceiversBinding12 = ipConnectionDetailsController.binding;
                                if (abstractReceiversBinding12 != null) {
                                    receiverHolder6.setCurrentConnectionType(abstractReceiversBinding12.receiversCard.addressB.connectionTypeSpinner.getSelectedItem().toString());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                                    throw null;
                                }
                            } else {
                                AbstractReceiversBinding abstractReceiversBinding13 = ipConnectionDetailsController.binding;
                                if (abstractReceiversBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                                    throw null;
                                } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding13.receiversCard.addressB.speechMethodSpinner)) {
                                    // Address B speech method follows the same pattern as the
                                    // address A branch above.
                                    IpConnectionDetailsController.ReceiverHolder receiverHolder7 = ipConnectionDetailsController.addressB;
                                    AbstractReceiversBinding abstractReceiversBinding14 = ipConnectionDetailsController.binding;
                                    if (abstractReceiversBinding14 != null) {
                                        receiverHolder7.setCurrentSpeechMethod(abstractReceiversBinding14.receiversCard.addressB.speechMethodSpinner.getSelectedItem().toString());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                        throw null;
                                    }
                                } else {
                                    AbstractReceiversBinding abstractReceiversBinding15 = ipConnectionDetailsController.binding;
                                    if (abstractReceiversBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                        throw null;
                                    } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding15.receiversCard.addressB.sipAccountSpinner)) {
                                        // Address B SIP account is the last candidate. If
                                        // adapterView equals none of the eight spinners, neither
                                        // holder changes and control falls through to the save
                                        // update.
                                        IpConnectionDetailsController.ReceiverHolder receiverHolder8 = ipConnectionDetailsController.addressB;
                                        AbstractReceiversBinding abstractReceiversBinding16 = ipConnectionDetailsController.binding;
                                        if (abstractReceiversBinding16 != null) {
                                            receiverHolder8.setCurrentSipAccount(abstractReceiversBinding16.receiversCard.addressB.sipAccountSpinner.getSelectedItem().toString());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs once after every selection event, whether or not a spinner matched, so the Save
        // control follows hasAnyChanges() after each change.
        ipConnectionDetailsController.setSaveEnabled(ipConnectionDetailsController.hasAnyChanges());
    }
}
