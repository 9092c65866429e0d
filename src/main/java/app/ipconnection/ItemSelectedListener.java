package app.ipconnection;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.AbstractReceiversBinding;

import com.dravavia.uca.customui.Spinner2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes the eight receiver spinners to the receiver holders. Protocol, transport, format and
 * encryption for receiver A go to addressA, and the same four for receiver B go to addressB.
 */
public final class ItemSelectedListener implements Spinner2.OnItemSelectedListener {
    public final IpConnectionDetailsController owner;

    public ItemSelectedListener(IpConnectionDetailsController ipConnectionDetailsController) {
        this.owner = ipConnectionDetailsController;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        IpConnectionDetailsController ipConnectionDetailsController = this.owner;
        AbstractReceiversBinding abstractReceiversBinding = ipConnectionDetailsController.binding;
        // The binding is read afresh before every use. If it is null at any point,
        // UninitializedPropertyAccessException is thrown, so this must only fire after the view is
        // bound.
        if (abstractReceiversBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding.receiversCard.receiverA.protocolSpinner)) {
            IpConnectionDetailsController.ReceiverHolder receiverHolder = ipConnectionDetailsController.addressA;
            AbstractReceiversBinding abstractReceiversBinding2 = ipConnectionDetailsController.binding;
            if (abstractReceiversBinding2 != null) {
                // The stored value is toString of the spinner's selected item. The position and
                // view arguments are not used.
                receiverHolder.setProtocol(abstractReceiversBinding2.receiversCard.receiverA.protocolSpinner.getSelectedItem().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
        } else {
            AbstractReceiversBinding abstractReceiversBinding3 = ipConnectionDetailsController.binding;
            if (abstractReceiversBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding3.receiversCard.receiverA.transportSpinner)) {
                // Receiver A transport.
                IpConnectionDetailsController.ReceiverHolder receiverHolder2 = ipConnectionDetailsController.addressA;
                AbstractReceiversBinding abstractReceiversBinding4 = ipConnectionDetailsController.binding;
                if (abstractReceiversBinding4 != null) {
                    receiverHolder2.setTransport(abstractReceiversBinding4.receiversCard.receiverA.transportSpinner.getSelectedItem().toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
            } else {
                AbstractReceiversBinding abstractReceiversBinding5 = ipConnectionDetailsController.binding;
                if (abstractReceiversBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding5.receiversCard.receiverA.formatSpinner)) {
                    // Receiver A format.
                    IpConnectionDetailsController.ReceiverHolder receiverHolder3 = ipConnectionDetailsController.addressA;
                    AbstractReceiversBinding abstractReceiversBinding6 = ipConnectionDetailsController.binding;
                    if (abstractReceiversBinding6 != null) {
                        receiverHolder3.setFormat(abstractReceiversBinding6.receiversCard.receiverA.formatSpinner.getSelectedItem().toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                } else {
                    AbstractReceiversBinding abstractReceiversBinding7 = ipConnectionDetailsController.binding;
                    if (abstractReceiversBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding7.receiversCard.receiverA.encryptionSpinner)) {
                        // Receiver A encryption.
                        IpConnectionDetailsController.ReceiverHolder receiverHolder4 = ipConnectionDetailsController.addressA;
                        AbstractReceiversBinding abstractReceiversBinding8 = ipConnectionDetailsController.binding;
                        if (abstractReceiversBinding8 != null) {
                            receiverHolder4.setEncryption(abstractReceiversBinding8.receiversCard.receiverA.encryptionSpinner.getSelectedItem().toString());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                    } else {
                        AbstractReceiversBinding abstractReceiversBinding9 = ipConnectionDetailsController.binding;
                        if (abstractReceiversBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding9.receiversCard.receiverB.protocolSpinner)) {
                            IpConnectionDetailsController.ReceiverHolder receiverHolder5 = ipConnectionDetailsController.addressB;
                            AbstractReceiversBinding abstractReceiversBinding10 = ipConnectionDetailsController.binding;
                            if (abstractReceiversBinding10 != null) {
                                receiverHolder5.setProtocol(abstractReceiversBinding10.receiversCard.receiverB.protocolSpinner.getSelectedItem().toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vB");
                                throw null;
                            }
                        } else {
                            AbstractReceiversBinding abstractReceiversBinding11 = ipConnectionDetailsController.binding;
                            if (abstractReceiversBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vB");
                                throw null;
                            } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding11.receiversCard.receiverB.transportSpinner)) {
                                IpConnectionDetailsController.ReceiverHolder receiverHolder6 = ipConnectionDetailsController.addressB;
                                AbstractReceiversBinding abstractReceiversBinding12 = ipConnectionDetailsController.binding;
                                if (abstractReceiversBinding12 != null) {
                                    receiverHolder6.setTransport(abstractReceiversBinding12.receiversCard.receiverB.transportSpinner.getSelectedItem().toString());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                                    throw null;
                                }
                            } else {
                                AbstractReceiversBinding abstractReceiversBinding13 = ipConnectionDetailsController.binding;
                                if (abstractReceiversBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                                    throw null;
                                } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding13.receiversCard.receiverB.formatSpinner)) {
                                    IpConnectionDetailsController.ReceiverHolder receiverHolder7 = ipConnectionDetailsController.addressB;
                                    AbstractReceiversBinding abstractReceiversBinding14 = ipConnectionDetailsController.binding;
                                    if (abstractReceiversBinding14 != null) {
                                        receiverHolder7.setFormat(abstractReceiversBinding14.receiversCard.receiverB.formatSpinner.getSelectedItem().toString());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                        throw null;
                                    }
                                } else {
                                    AbstractReceiversBinding abstractReceiversBinding15 = ipConnectionDetailsController.binding;
                                    if (abstractReceiversBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                        throw null;
                                    } else if (Intrinsics.areEqual(adapterView, abstractReceiversBinding15.receiversCard.receiverB.encryptionSpinner)) {
                                        IpConnectionDetailsController.ReceiverHolder receiverHolder8 = ipConnectionDetailsController.addressB;
                                        AbstractReceiversBinding abstractReceiversBinding16 = ipConnectionDetailsController.binding;
                                        if (abstractReceiversBinding16 != null) {
                                            receiverHolder8.setEncryption(abstractReceiversBinding16.receiversCard.receiverB.encryptionSpinner.getSelectedItem().toString());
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
        // Runs after every selection, matched or not. Save is enabled only while hasAnyChanges is
        // true.
        ipConnectionDetailsController.setSaveEnabled(ipConnectionDetailsController.hasAnyChanges());
    }
}
