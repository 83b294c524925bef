/*
 * Holds typed references to the views of R.layout.dialog_rate_us so callers reach them without
 * repeated lookups. Instances come only from the static factories. inflate builds the tree and
 * passes it to bind, which finds each required child by id and calls the private constructor only
 * once all of them are present. If any child is absent, bind throws instead of returning a partial
 * binding, so every public field of a returned instance is non-null.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tr.com.sytavex.dnschanger.R;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRateUsCancel;

  /**
   * Guidelines are held like any other child and bind requires each one. Removing one from the
   * layout makes bind throw unless its field and lookup are removed as well.
   */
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
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewRateUsDailogTitle;

  @NonNull
  public final TextView textViewRateUsDialog;

  /**
   * Private so that the only caller is bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRateUsCancel,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull Guideline guideline42, @NonNull Guideline guideline43,
      @NonNull Guideline guideline44, @NonNull Guideline guideline45, @NonNull Guideline guideline49,
      @NonNull RatingBar ratingBar, @NonNull TextView textViewRateUsDailogTitle,
      @NonNull TextView textViewRateUsDialog) {
    this.rootView = rootView;
    this.buttonRateUsCancel = buttonRateUsCancel;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline49 = guideline49;
    this.ratingBar = ratingBar;
    this.textViewRateUsDailogTitle = textViewRateUsDailogTitle;
    this.textViewRateUsDialog = textViewRateUsDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is built standalone, with no container to resolve its layout
   * parameters against.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and bind
    // receives the layout's own root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView itself must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // absent view and skips the constructor. Lookups run in field order, so if a guideline and
    // ratingBar are both missing, the guideline is reported.
    missingId: {
      id = R.id.buttonRateUsCancel;
      // findViewById searches rootView and its descendants. A view found with the wrong type fails
      // the assignment cast instead of yielding null.
      Button buttonRateUsCancel = rootView.findViewById(id);
      if (buttonRateUsCancel == null) {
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

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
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

      // Reached only when all thirteen lookups found a view.
      return new DialogRateUsBinding((ConstraintLayout) rootView, buttonRateUsCancel, guideline38,
          guideline39, guideline40, guideline41, guideline42, guideline43, guideline44, guideline45,
          guideline49, ratingBar, textViewRateUsDailogTitle, textViewRateUsDialog);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable. For
    // example, if ratingBar is absent, id equals R.id.ratingBar and the message ends with the
    // entry name ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
