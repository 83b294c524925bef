/*
 * Binds the views of the info dialog layout R.layout.dialog_info: a button, eight Guidelines, an
 * ImageView and two TextViews under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind, which resolves the twelve ids in declaration order. The binding is built only
 * when every id is found; the first missing id ends the search with a NullPointerException naming
 * that resource.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tr.com.sytavex.dnschanger.R;

/**
 * Only bind calls the private constructor, so each public view field holds a view that was found
 * and is non-null.
 */
public final class DialogInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInfoDialog;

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
  public final ImageView imageViewInfoDialog;

  @NonNull
  public final TextView textViewInfoDialog;

  @NonNull
  public final TextView textViewInfoDialogTitle;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonInfoDialog,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39,
      @NonNull Guideline guideline40, @NonNull Guideline guideline41,
      @NonNull Guideline guideline42, @NonNull Guideline guideline43,
      @NonNull Guideline guideline44, @NonNull Guideline guideline45,
      @NonNull ImageView imageViewInfoDialog, @NonNull TextView textViewInfoDialog,
      @NonNull TextView textViewInfoDialogTitle) {
    this.rootView = rootView;
    this.buttonInfoDialog = buttonInfoDialog;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.imageViewInfoDialog = imageViewInfoDialog;
    this.textViewInfoDialog = textViewInfoDialog;
    this.textViewInfoDialogTitle = textViewInfoDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that works without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // Needs a non-null parent when true; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // The last id tried; when the block below is left by break, it identifies the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call at its end.
    missingId: {
      // Lookup order only decides which id is reported: if both this button and
      // textViewInfoDialogTitle are absent, the message names buttonInfoDialog, because it is
      // checked first.
      id = R.id.buttonInfoDialog;
      Button buttonInfoDialog = rootView.findViewById(id);
      if (buttonInfoDialog == null) {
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

      id = R.id.imageViewInfoDialog;
      ImageView imageViewInfoDialog = rootView.findViewById(id);
      if (imageViewInfoDialog == null) {
        break missingId;
      }

      id = R.id.textViewInfoDialog;
      TextView textViewInfoDialog = rootView.findViewById(id);
      if (textViewInfoDialog == null) {
        break missingId;
      }

      id = R.id.textViewInfoDialogTitle;
      TextView textViewInfoDialogTitle = rootView.findViewById(id);
      if (textViewInfoDialogTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new DialogInfoBinding((ConstraintLayout) rootView, buttonInfoDialog, guideline38,
          guideline39, guideline40, guideline41, guideline42, guideline43, guideline44, guideline45,
          imageViewInfoDialog, textViewInfoDialog, textViewInfoDialogTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix and the name; this path returns no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
