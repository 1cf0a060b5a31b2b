package com.dalrozo.generator.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrozo.generator.viewmodels.ReceiptEditViewModel;

/**
 * Base type for the receipt form layout; it holds one final reference to each view with an id, so
 * callers never need findViewById. Concrete subclasses supply setViewModel and the binding logic.
 */
public abstract class ReceiptFormBinding extends ViewDataBinding {

    // ── Form field views ──────────────────────────────────────────────────────

    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Every view field below is assigned exactly once in the constructor and is never reassigned,
     * so a reference stays valid for the life of this binding.
     */
    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText rentInput;

    @NonNull
    public final TextInputEditText depositInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final TextInputEditText dateInput;

    // ── Display views ─────────────────────────────────────────────────────────

    @NonNull
    public final ImageView logoImage;

    /**
     * These layouts wrap the matching input fields, so error or hint text for a field goes on its
     * layout rather than on the edit text.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout rentLayout;

    @NonNull
    public final TextInputLayout depositLayout;

    /**
     * Holds the banner; adView is passed in separately, so both the container and the ad itself
     * are reachable.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final android.widget.Spinner paymentSpinner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView totalText;

    // ── Ad ────────────────────────────────────────────────────────────────────

    /** Banner ad view. */
    @NonNull
    public final AdView adView;

    // ── Shared ViewModel ─────────────────────────────────────────────────────

    /**
     * The {@link ReceiptEditViewModel} that owns all form state, set via
     * {@link #setViewModel}.
     */
    @Nullable
    protected ReceiptEditViewModel viewModel;

    // ── Constructor ───────────────────────────────────────────────────────────

    protected ReceiptFormBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull AdView adView,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText rentInput,
            @NonNull TextInputEditText depositInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText notesInput,
            @NonNull TextInputEditText dateInput,
            @NonNull ImageView logoImage,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextInputLayout rentLayout,
            @NonNull TextInputLayout depositLayout,
            @NonNull FrameLayout adContainer,
            @NonNull LinearLayout formLayout,
            @NonNull android.widget.Spinner paymentSpinner,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView totalText) {
        // The superclass must receive the root view and local field count before any view field is
        // used; the count sets how many observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Assignment order does not matter here, but each parameter must land on its same-named
        // field, since several share a type and a swap would not fail to compile.
        this.adView = adView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.rentInput = rentInput;
        this.depositInput = depositInput;
        this.emailInput = emailInput;
        this.notesInput = notesInput;
        this.dateInput = dateInput;
        this.logoImage = logoImage;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.rentLayout = rentLayout;
        this.depositLayout = depositLayout;
        this.adContainer = adContainer;
        this.formLayout = formLayout;
        this.paymentSpinner = paymentSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
    }

    // ── ViewModel accessor ────────────────────────────────────────────────────

    /**
     * Binds the shared {@code ReceiptEditViewModel} to this layout.
     */
    public abstract void setViewModel(@Nullable ReceiptEditViewModel viewModel);
}
