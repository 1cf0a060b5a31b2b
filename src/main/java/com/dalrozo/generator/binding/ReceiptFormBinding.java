/*
 * Holds a final public reference to each view of the receipt form, plus the currently bound
 * ReceiptEditViewModel, as an abstract ViewDataBinding base. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores every view, so
 * callers reach views directly. A concrete subclass supplies setViewModel; within this package,
 * AddressTextListener and PaymentSpinnerListener read the inherited viewModel field and the
 * addressInput and paymentSpinner views to copy user edits back into that view model.
 */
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
 * Cannot be created directly; the listeners in this package work on the ReceiptFormBindingImpl
 * subclass, which inherits these fields, and they skip writing while viewModel is null.
 */
public abstract class ReceiptFormBinding extends ViewDataBinding {

    // ── Form field views ──────────────────────────────────────────────────────

    @NonNull
    public final TextInputEditText balanceInput;

    @NonNull
    public final TextInputEditText endDateInput;

    /**
     * Read by AddressTextListener on every text change; its text ends up in
     * viewModel.addressField's input observable.
     */
    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText paidInput;

    @NonNull
    public final TextInputEditText ownerNameInput;

    @NonNull
    public final TextInputEditText startDateInput;

    @NonNull
    public final TextInputEditText tenantNameInput;

    @NonNull
    public final TextInputEditText rentInput;

    // ── Display views ─────────────────────────────────────────────────────────

    @NonNull
    public final ImageView signatureImage;

    /**
     * The layout wrappers are kept as references separate from balanceInput, paidInput and the
     * other input fields.
     */
    @NonNull
    public final TextInputLayout balanceLayout;

    @NonNull
    public final TextInputLayout paidLayout;

    @NonNull
    public final TextInputLayout ownerNameLayout;

    @NonNull
    public final TextInputLayout endDateLayout;

    @NonNull
    public final TextInputLayout startDateLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout rentAmountLayout;

    /**
     * Its selected position, an int index, is stored into viewModel.paymentModePosition by
     * PaymentSpinnerListener.
     */
    @NonNull
    public final android.widget.Spinner paymentSpinner;

    @NonNull
    public final TextView otherText;

    @NonNull
    public final TextView paymentModeText;

    @NonNull
    public final TextView signatureText;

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
            @NonNull TextInputEditText balanceInput,
            @NonNull TextInputEditText endDateInput,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText paidInput,
            @NonNull TextInputEditText ownerNameInput,
            @NonNull TextInputEditText startDateInput,
            @NonNull TextInputEditText tenantNameInput,
            @NonNull TextInputEditText rentInput,
            @NonNull ImageView signatureImage,
            @NonNull TextInputLayout balanceLayout,
            @NonNull TextInputLayout paidLayout,
            @NonNull TextInputLayout ownerNameLayout,
            @NonNull TextInputLayout endDateLayout,
            @NonNull TextInputLayout startDateLayout,
            @NonNull FrameLayout adContainer,
            @NonNull LinearLayout rentAmountLayout,
            @NonNull android.widget.Spinner paymentSpinner,
            @NonNull TextView otherText,
            @NonNull TextView paymentModeText,
            @NonNull TextView signatureText) {
        // Java requires the superclass call first; ViewDataBinding receives the root view and the
        // number of observable fields it tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        // Every view field is final, so each must be assigned exactly once here; adding a view
        // means adding both a constructor parameter and an assignment.
        this.adView = adView;
        this.balanceInput = balanceInput;
        this.endDateInput = endDateInput;
        this.addressInput = addressInput;
        this.paidInput = paidInput;
        this.ownerNameInput = ownerNameInput;
        this.startDateInput = startDateInput;
        this.tenantNameInput = tenantNameInput;
        this.rentInput = rentInput;
        this.signatureImage = signatureImage;
        this.balanceLayout = balanceLayout;
        this.paidLayout = paidLayout;
        this.ownerNameLayout = ownerNameLayout;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.adContainer = adContainer;
        this.rentAmountLayout = rentAmountLayout;
        // The @NonNull annotations document that callers must pass real views; nothing here checks
        // them.
        this.paymentSpinner = paymentSpinner;
        this.otherText = otherText;
        this.paymentModeText = paymentModeText;
        this.signatureText = signatureText;
    }

    // ── ViewModel accessor ────────────────────────────────────────────────────

    /**
     * Binds the shared {@code ReceiptEditViewModel} to this layout.
     */
    public abstract void setViewModel(@Nullable ReceiptEditViewModel viewModel);
}
