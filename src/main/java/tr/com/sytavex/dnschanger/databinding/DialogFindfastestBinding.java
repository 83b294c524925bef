/*
 * Gives typed access to the views of the find-fastest dialog layout. inflate builds the view tree
 * from R.layout.dialog_findfastest, and bind looks up each required view by id, returning a
 * binding only when all sixteen are present. The root must be a ConstraintLayout, which getRoot
 * hands back. Lookups run in a fixed order and stop at the first id not found; that id is named in
 * a NullPointerException, so a partial binding is never built.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tr.com.sytavex.dnschanger.R;

/**
 * Final and built only through bind, so every public field is non-null once an instance exists.
 */
public final class DialogFindfastestBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast from the view passed to bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRateUsCancel;

  @NonNull
  public final Button buttonSpeedDialog;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final ImageView imageViewSpeedDialog;

  @NonNull
  public final ProgressBar progressBarDialogSpeed;

  @NonNull
  public final TextView textViewRateUsDailogTitle;

  @NonNull
  public final TextView textViewRateUsDialog;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private DialogFindfastestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRateUsCancel, @NonNull Button buttonSpeedDialog,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull Guideline guideline44,
      @NonNull Guideline guideline45, @NonNull Guideline guideline49,
      @NonNull ImageView imageViewSpeedDialog, @NonNull ProgressBar progressBarDialogSpeed,
      @NonNull TextView textViewRateUsDailogTitle, @NonNull TextView textViewRateUsDialog) {
    this.rootView = rootView;
    this.buttonRateUsCancel = buttonRateUsCancel;
    this.buttonSpeedDialog = buttonSpeedDialog;
    this.constraintLayout4 = constraintLayout4;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline49 = guideline49;
    this.imageViewSpeedDialog = imageViewSpeedDialog;
    this.progressBarDialogSpeed = progressBarDialogSpeed;
    this.textViewRateUsDailogTitle = textViewRateUsDailogTitle;
    this.textViewRateUsDialog = textViewRateUsDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindfastestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with no parent, the root gets no parent layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindfastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_findfastest, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both cases, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static DialogFindfastestBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error code below, so all
    // sixteen checks share one throw.
    missingId: {
      id = R.id.buttonRateUsCancel;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth.
      Button buttonRateUsCancel = rootView.findViewById(id);
      if (buttonRateUsCancel == null) {
        break missingId;
      }

      // Example: if buttonSpeedDialog is absent, id holds R.id.buttonSpeedDialog at the break and
      // the message names that resource, even though buttonRateUsCancel was found.
      id = R.id.buttonSpeedDialog;
      Button buttonSpeedDialog = rootView.findViewById(id);
      if (buttonSpeedDialog == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.imageViewSpeedDialog;
      ImageView imageViewSpeedDialog = rootView.findViewById(id);
      if (imageViewSpeedDialog == null) {
        break missingId;
      }

      id = R.id.progressBarDialogSpeed;
      ProgressBar progressBarDialogSpeed = rootView.findViewById(id);
      if (progressBarDialogSpeed == null) {
        break missingId;
      }

      id = R.id.textViewRateUsDailogTitle;
      TextView textViewRateUsDailogTitle = rootView.findViewById(id);
      if (textViewRateUsDailogTitle == null) {
        break missingId;
      }

      id = R.id.textViewRateUsDialog;
      TextView textViewRateUsDialog = rootView.findViewById(id);
      if (textViewRateUsDialog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new DialogFindfastestBinding((ConstraintLayout) rootView, buttonRateUsCancel,
          buttonSpeedDialog, constraintLayout4, guideline38, guideline39, guideline40, guideline41,
          guideline42, guideline43, guideline44, guideline45, guideline49, imageViewSpeedDialog,
          progressBarDialogSpeed, textViewRateUsDailogTitle, textViewRateUsDialog);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
