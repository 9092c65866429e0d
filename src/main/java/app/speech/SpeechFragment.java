/*
 * Runs a four-page wizard for the speech-message settings of the current unit. It fetches the
 * unit's settings, copies the children of the "Speech messages" entry in the "Calls" group into a
 * shared view model, and pages through activation, volume, language and cancel-message controllers
 * in a ViewPager2. onCreateView must run before handleResult and setLoadingState, because both
 * read the binding through vB and throw while it is still null. onSettingsLoaded compares the
 * edited values with the loaded ones, collects the differing raw values by setting id and sends
 * them in one update. Back navigation is held back while the view model still reports edits.
 */
package app.speech;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.alarm.sequence.CallPagerAdapter;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.settings.base.BaseController;
import app.ui.binding.WizardBinding;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import kotlin.jvm.internal.Intrinsics;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.Map;

/**
 * A settings controller whose UI is a wizard: a progress bar, a pager of page controllers, and
 * previous, next, continue and cancel buttons.
 */
public final class SpeechFragment extends UnitSettingsController {
    /**
     * Holds both the loaded settings and the user's edits. onSettingsLoaded, handleBack and the
     * page-change callback all compare the two.
     */
    public final SpeechMessagesViewModel viewModel;
    /**
     * Null until onCreateView runs; each read below checks it and throws an uninitialized-property
     * exception when it is still null.
     */
    public WizardBinding vB;
    /**
     * Assigned in handleResult; the page-change callback reads it to find the last page index and
     * throws if it is still null.
     */
    public CallPagerAdapter pagerAdapter;

    public SpeechFragment() {
        // The view model is assigned before observeViewModel is called, so the field is already
        // set when that call runs.
        this.viewModel = store.getOrCreate(SpeechMessagesViewModel.class);
        setSettingsPrefix("SPEECH_MESSAGES_WIZARD_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflates without a parent; container is only null-checked and is never used to attach
        // the view.
        WizardBinding inflate = WizardBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.vB = inflate;
        // The check above already rejects a null result, so this branch only guards the read of
        // the field.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        ConstraintLayout constraintLayout = inflate.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "vB.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Shows the progress bar in receiving mode and hides the pager until handleResult has
        // built the pages.
        setLoadingState(true, TextProgress.ProgressType.RECEIVING);
        // Keeps the navigation drawer closed and unopenable while the wizard is shown.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // Reads the unit id from preferences; it falls back to 0 when none has been stored.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        Intrinsics.checkNotNullExpressionValue(unitId, "unitId");
        // The fetched settings arrive later through handleResult, tagged with the id from
        // nextRequestId().
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    /**
     * Fills the view model from the snapshot, then builds the pager, buttons, page callback and
     * observers in that order, and finally swaps the progress bar for the pager. A null snapshot
     * or null settings still builds all four pages, with the default title and no settings
     * assigned. Throws if the binding is not yet inflated.
     */
    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        WizardBinding wizardBinding = this.vB;
        if (wizardBinding != null) {
            wizardBinding.cancelButton.setOnClickListener(new BackClickListener(this));
            SpeechMessagesViewModel model = this.viewModel;
            Settings settings = settingsSnapshot == null ? null : settingsSnapshot.settings;
            // The diff maps a setting id to its pending value. Each setting below receives
            // diff.get(child.id), which is null when there is no diff or no entry for that id.
            Map<Integer, String> diff = settings == null ? null : settings.diff;
            String title = "Speech messages";
            SettingsGroup callsGroup;
            Child speechMessages;
            // Only the "Speech messages" child of the "Calls" group is read. If either is missing,
            // nothing is assigned and the title stays "Speech messages".
            if (settings != null && (callsGroup = settings.getSettingsGroup("Calls")) != null) {
                speechMessages = callsGroup.getChild("Speech messages");
            } else {
                speechMessages = null;
            }
            if (speechMessages != null) {
                String displayName = speechMessages.displayName;
                if (displayName != null) {
                    title = displayName;
                }
            }
            // The title is the child's display name when it has one, otherwise the default string.
            model.title = title;
            if (speechMessages != null) {
                Iterable children = speechMessages.getChilds();
                if (children != null) {
                    // The raw Iterable is cast unchecked, so every element is treated as a Child.
                    for (Child child : (Iterable<Child>) children) {
                        String name = child.name;
                        if (name != null) {
                            // Children are matched by exact name. Null or unknown names store
                            // nothing, and a repeated name overwrites the earlier setting.
                            switch (name) {
                                case "Volume level for speech messages relative the main volume":
                                    // The volume text is parsed as an int, so a non-numeric
                                    // display throws NumberFormatException. With no display value
                                    // the text falls back to "0", giving volumeValue 0.
                                    model.volumeSetting = new ArraySetting(child.id.intValue(), child.name, child.displayName, child.value, diff == null ? null : diff.get(child.id), child.array, false);
                                    model.volumeValue = Integer.parseInt(model.getVolumeText());
                                    continue;
                                case "Speech messages language":
                                    // languageValue starts equal to the loaded display, so the
                                    // language counts as unchanged until a page edits it.
                                    model.languageSetting = new ArraySetting(child.id.intValue(), child.name, child.displayName, child.value, diff == null ? null : diff.get(child.id), child.array, false);
                                    model.languageValue = model.getLanguageValue();
                                    continue;
                                case "Use confidence tones at media system startup":
                                    // The child's max and min are passed to ToggleSetting as
                                    // strings, in that order.
                                    model.confidenceTones = new ToggleSetting(child.id.intValue(), child.displayName, child.value, diff == null ? null : diff.get(child.id), String.valueOf(child.max), String.valueOf(child.min));
                                    // The edit flag starts equal to the loaded state, so
                                    // hasChanges stays false for this toggle.
                                    model.confidenceTonesEnabled = model.isConfidenceTonesSet();
                                    continue;
                                case "Number of time cancel message is announced":
                                    // The stored value is child.value. getCancelCountValue relies
                                    // on the display text (a pending value) first and on that value
                                    // second.
                                    model.cancelCountSetting = new RangeSetting(child.id.intValue(), child.displayName, child.value, diff == null ? null : diff.get(child.id), child.min, child.max);
                                    // The LiveData starts at the loaded count, so hasChanges
                                    // reports no edit for it until a page sets a new value.
                                    model.cancelCount.setValue(model.getCancelCountValue());
                                    continue;
                                case "Voice message feature is active":
                                    // This setting is stored in LiveData, and it is set before the
                                    // next line because isVoiceMessageEnabled reads it back.
                                    model.voiceMessageSetting.setValue(new ToggleSetting(child.id.intValue(), child.displayName, child.value, diff == null ? null : diff.get(child.id), String.valueOf(child.max), String.valueOf(child.min)));
                                    model.voiceMessageActive.setValue(model.isVoiceMessageEnabled());
                                    continue;
                                case "Pause between cancel messages (seconds)":
                                    // Built the same way as the cancel-count setting, from
                                    // child.value.
                                    model.cancelPauseSetting = new RangeSetting(child.id.intValue(), child.displayName, child.value, diff == null ? null : diff.get(child.id), child.min, child.max);
                                    // The LiveData starts at the loaded pause, just as for the
                                    // cancel count.
                                    model.cancelPause.setValue(model.getCancelPauseValue());
                                    continue;
                                default:
                                    break;
                            }
                        }
                        MainApplication application = MainApplication.instance;
                    }
                }
            }
            // Shows the title chosen above, or the default.
            getToolbar().setTitle(this.viewModel.title);
            // The two lists run in parallel: the page at index i gets the title at index i. All
            // four pages get the same speech_messages string.
            ArrayList<BaseController> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            Resources res = MainApplication.resources;
            arrayList.add(new SpeechActivationFragment());
            String string = res.getString(R.string.speech_messages);
            Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.speech_messages)");
            arrayList2.add(string);
            arrayList.add(new SpeechMessagesVolumeController());
            string = res.getString(R.string.speech_messages);
            Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.speech_messages)");
            arrayList2.add(string);
            arrayList.add(new SpeechLanguageController());
            string = res.getString(R.string.speech_messages);
            Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.speech_messages)");
            arrayList2.add(string);
            arrayList.add(new CancelMessageFragment());
            string = res.getString(R.string.speech_messages);
            Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.speech_messages)");
            arrayList2.add(string);
            // The fragment is passed as the adapter's host, together with the page list and the
            // title list.
            CallPagerAdapter pagerAdapter = new CallPagerAdapter(this, arrayList, arrayList2);
            this.pagerAdapter = pagerAdapter;
            WizardBinding wizardBinding2 = this.vB;
            if (wizardBinding2 != null) {
                wizardBinding2.viewPager.setAdapter(pagerAdapter);
                wizardBinding = this.vB;
                if (wizardBinding != null) {
                    // The wizard starts on page 0, so previous is dimmed to 0.4 alpha and disabled
                    // until the pager moves.
                    wizardBinding.previousButton.setAlpha(0.4f);
                    wizardBinding = this.vB;
                    if (wizardBinding != null) {
                        wizardBinding.previousButton.setEnabled(false);
                        wizardBinding = this.vB;
                        if (wizardBinding != null) {
                            wizardBinding.previousButton.setOnClickListener(new PreviousPageClickListener(this));
                            wizardBinding = this.vB;
                            if (wizardBinding != null) {
                                wizardBinding.nextButton.setOnClickListener(new NextPageClickListener(this));
                                wizardBinding = this.vB;
                                if (wizardBinding != null) {
                                    // Continue starts the send; it is shown only on the last page,
                                    // and only when there are edits.
                                    wizardBinding.continueButton.setOnClickListener(new StartConnectClickListener(this));
                                    wizardBinding = this.vB;
                                    if (wizardBinding != null) {
                                        // Only the scroll-state callback does any work; page
                                        // selection is ignored.
                                        wizardBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                            @Override
                                            public void onPageSelected(int i) {
                                            }

                                            // Updates the navigation buttons once the pager has settled on a page.
                                            @Override
                                            public void onPageScrollStateChanged(int i) {
                                                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the
                                                // buttons update only after a swipe or a
                                                // programmatic move has settled.
                                                if (i == 0) {
                                                    WizardBinding binding = SpeechFragment.this.vB;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                        throw null;
                                                    }
                                                    int currentItem = binding.viewPager.getCurrentItem();
                                                    CallPagerAdapter adapter = SpeechFragment.this.pagerAdapter;
                                                    if (adapter == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                                        throw null;
                                                    }
                                                    // With four pages the last index is 3. Visibility 0
                                                    // is View.VISIBLE and 8 is View.GONE, so on that
                                                    // page continue appears only when hasChanges is
                                                    // true, and next is disabled and dimmed.
                                                    if (currentItem == adapter.getItemCount() - 1) {
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.continueButton.setVisibility(SpeechFragment.this.viewModel.hasChanges() ? 0 : 8);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.nextButton.setEnabled(false);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.nextButton.setAlpha(0.4f);
                                                    } else {
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        // On every page but the last, next is active at full
                                                        // alpha and continue is hidden.
                                                        binding.nextButton.setEnabled(true);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.nextButton.setAlpha(1.0f);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.continueButton.setVisibility(View.GONE);
                                                    }
                                                    binding = SpeechFragment.this.vB;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                        throw null;
                                                    }
                                                    // Page 0 disables and dims previous; any later page
                                                    // restores it.
                                                    if (binding.viewPager.getCurrentItem() == 0) {
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.previousButton.setEnabled(false);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.previousButton.setAlpha(0.4f);
                                                    } else {
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.previousButton.setEnabled(true);
                                                        binding = SpeechFragment.this.vB;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                                                            throw null;
                                                        }
                                                        binding.previousButton.setAlpha(1.0f);
                                                    }
                                                }
                                            }
                                        });
                                        // The observers are registered with the fragment as
                                        // lifecycle owner, after the adapter and buttons exist.
                                        this.viewModel.voiceMessageActive.observe(this, new ActiveStateObserver(this));
                                        this.viewModel.cancelCount.observe(this, new LastPageVisibilityObserver(this));
                                        this.viewModel.cancelPause.observe(this, new FirstPageVisibilityObserver(this));
                                        // Hides the progress bar and shows the pager now that the
                                        // pages are built.
                                        setLoadingState(false, TextProgress.ProgressType.NONE);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("vB");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        // Reached when the binding was still null on entry.
        Intrinsics.throwUninitializedPropertyAccessException("vB");
        throw null;
    }

    /**
     * Sends the user's edits. Each of the six settings is compared with its loaded value, the raw
     * value of each changed one is put into changedValues by id, and the map is sent with a sync
     * tag. When isBusy() is true, the progress is hidden again and nothing is sent.
     */
    @Override
    public void onSettingsLoaded() {
        setLoadingState(true, TextProgress.ProgressType.SENDING);
        if (isBusy()) {
            setLoadingState(false, TextProgress.ProgressType.NONE);
        } else {
            // The inherited sending flag is set before the update is built.
            sending = true;
            SpeechMessagesViewModel model = this.viewModel;
            // The tag from nextSyncId() is passed with the update to sendSettingsUpdate.
            String tag = nextSyncId();
            Intrinsics.checkNotNullExpressionValue(tag, "updateSetTag()");
            Intrinsics.checkNotNullParameter(tag, "tag");
            ToggleSetting voiceSetting = model.voiceMessageSetting.getValue();
            if (voiceSetting != null) {
                Boolean active = model.voiceMessageActive.getValue();
                // A null active value counts as no edit. When the value differs from the loaded
                // state, setOn updates the toggle, and the raw value read back from it is what
                // gets stored.
                if (!(active == null || Intrinsics.areEqual(model.isVoiceMessageEnabled(), active))) {
                    voiceSetting.setOn(active);
                    Map<Integer, String> changedValues = model.changedValues;
                    Integer num = voiceSetting.id;
                    String str = voiceSetting.value;
                    Intrinsics.checkNotNullExpressionValue(str, "va.rawValue");
                    changedValues.put(num, str);
                }
            }
            ToggleSetting toggleSetting = model.confidenceTones;
            if (toggleSetting != null) {
                // The flag kept in the view model is compared with the loaded state; only a
                // difference is written and recorded.
                if (model.isConfidenceTonesSet() != model.confidenceTonesEnabled) {
                    toggleSetting.setOn(model.confidenceTonesEnabled);
                    Map<Integer, String> changedValues = model.changedValues;
                    Integer num2 = toggleSetting.id;
                    String str2 = toggleSetting.value;
                    Intrinsics.checkNotNullExpressionValue(str2, "it.rawValue");
                    changedValues.put(num2, str2);
                }
            }
            ArraySetting arraySetting = model.languageSetting;
            // setValueFromName turns the chosen display name into the setting's raw value, and
            // that raw value is what gets sent.
            if (arraySetting != null && !Intrinsics.areEqual(model.getLanguageValue(), model.languageValue)) {
                arraySetting.setValueFromName(model.languageValue);
                Map<Integer, String> changedValues = model.changedValues;
                Integer num3 = arraySetting.id;
                String str3 = arraySetting.value;
                Intrinsics.checkNotNullExpressionValue(str3, "it.rawValue");
                changedValues.put(num3, str3);
            }
            arraySetting = model.volumeSetting;
            // The volume is compared as text. For example, a loaded "5" against volumeValue 7
            // gives "7", which is set by name and sent as the resulting raw value.
            if (arraySetting != null && !Intrinsics.areEqual(model.getVolumeText(), String.valueOf(model.volumeValue))) {
                arraySetting.setValueFromName(String.valueOf(model.volumeValue));
                Map<Integer, String> changedValues = model.changedValues;
                Integer num4 = arraySetting.id;
                String str4 = arraySetting.value;
                Intrinsics.checkNotNullExpressionValue(str4, "it.rawValue");
                changedValues.put(num4, str4);
            }
            RangeSetting rangeSetting = model.cancelCountSetting;
            if (rangeSetting != null) {
                int cancelCountValue = model.getCancelCountValue();
                Integer count = model.cancelCount.getValue();
                // If the loaded count is 2 and the page set 3, the setting's value becomes "3" and
                // changedValues maps its id to "3".
                if (count == null || cancelCountValue != count.intValue()) {
                    rangeSetting.value = String.valueOf(model.cancelCount.getValue());
                    Map<Integer, String> changedValues = model.changedValues;
                    Integer num5 = rangeSetting.id;
                    String str5 = rangeSetting.value;
                    Intrinsics.checkNotNullExpressionValue(str5, "it.valueAsString");
                    changedValues.put(num5, str5);
                }
            }
            rangeSetting = model.cancelPauseSetting;
            if (rangeSetting != null) {
                int cancelPauseValue = model.getCancelPauseValue();
                Integer pause = model.cancelPause.getValue();
                // Handled the same way as the cancel count, using the pause LiveData and its
                // loaded value.
                if (pause == null || cancelPauseValue != pause.intValue()) {
                    rangeSetting.value = String.valueOf(model.cancelPause.getValue());
                    Map<Integer, String> changedValues = model.changedValues;
                    Integer num6 = rangeSetting.id;
                    String str6 = rangeSetting.value;
                    Intrinsics.checkNotNullExpressionValue(str6, "it.valueAsString");
                    changedValues.put(num6, str6);
                }
            }
            // An update goes out only when at least one setting changed. The map is cleared after
            // the call, so the next commit starts empty.
            if (!model.changedValues.isEmpty()) {
                Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                Intrinsics.checkNotNullExpressionValue(unitId, "unitId");
                UnitSettingsManager.sendSettingsUpdate(unitId, model.changedValues, tag);
                model.changedValues.clear();
            }
        }
    }

    /**
     * Does nothing for this wizard.
     */
    public void onReset() {
    }

    @Override
    public void showUpdateResult(ServerAPISendResult serverAPISendResult) {
        // Hides the progress bar before the base class shows the send result.
        setLoadingState(false, TextProgress.ProgressType.NONE);
        super.showUpdateResult(serverAPISendResult);
    }

    /**
     * The base class gets first chance at the back press. After that, any unsaved edit shows an
     * info dialog and consumes the press; otherwise false lets the host navigate back.
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }
        if (this.viewModel.hasChanges()) {
            showInfoDialog(getActivity(), R.string.speech_messages);
            return true;
        }
        return false;
    }

    /**
     * Shows the progress bar in the given mode and hides the pager, or the reverse. For example,
     * true with SENDING gives the progress bar 0 (VISIBLE) and the pager 8 (GONE). Throws if
     * called before onCreateView.
     */
    public final void setLoadingState(boolean z, TextProgress.ProgressType progressType) {
        WizardBinding wizardBinding = this.vB;
        int i = 0;
        if (wizardBinding != null) {
            wizardBinding.progressBar.setType(progressType);
            wizardBinding = this.vB;
            if (wizardBinding != null) {
                ViewGroup viewGroup = wizardBinding.progressBar;
                int i2 = z ? 0 : 8;
                viewGroup.setVisibility(i2);
                wizardBinding = this.vB;
                if (wizardBinding != null) {
                    ViewPager2 viewPager2 = wizardBinding.viewPager;
                    if (z) {
                        i = 8;
                    }
                    viewPager2.setVisibility(i);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vB");
        throw null;
    }
}
