/*
 * Binds the views of the activity_demo_ui layout to typed fields so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every child by id in a fixed order. Only once all thirty-eight are found does it call the
 * private constructor, which stores them in final fields. The first id not found ends the lookup
 * with a NullPointerException naming that id, and the root must be a ScrollView because bind casts
 * it.
 */
package com.fensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensanix.R;
import com.fensanix.features.tickets.ui.view.BarcodeView;
import com.fensanix.features.tickets.ui.view.ClockTextView;
import com.fensanix.features.tickets.ui.view.CountdownTimerView;
import com.fensanix.features.tickets.ui.view.TopupPriceOptionsView;
import com.fensanix.features.tickets.ui.view.WordContainerTextureView;
import com.fensanix.framework.view.PassengerEditText;
import com.fensanix.framework.view.StatusTextView;
import com.fensanix.moose.view.LineListView;
import com.fensanix.moose.view.LineTextView;
import com.fensanix.puffin.ui.view.CarnetView;
import com.fensanix.puffin.ui.view.PassengerClassesView;
import com.fensanix.puffin.ui.view.UserTicketView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one final reference per looked-up view. None of them can be null once an instance exists,
 * because bind only constructs it after every lookup has succeeded.
 */
public final class ActivityDemoUiBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot. It is typed
   * ScrollView because bind casts the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of three BarcodeView fields, alongside iBarcode and pBarcode, each bound to its own id
   * (barcode, i_barcode, p_barcode).
   */
  @NonNull
  public final BarcodeView barcode;

  /**
   * The four CarnetView fields carnet1 to carnet4 map one to one onto the ids carnet1 to carnet4.
   */
  @NonNull
  public final CarnetView carnet1;

  @NonNull
  public final CarnetView carnet2;

  @NonNull
  public final CarnetView carnet3;

  @NonNull
  public final CarnetView carnet4;

  /**
   * One of five MaterialButton fields (caution, error, info, success, warning), each found by its
   * own id such as caution_button.
   */
  @NonNull
  public final MaterialButton cautionButton;

  @NonNull
  public final ClockTextView clockView;

  @NonNull
  public final CountdownTimerView countdownView;

  /**
   * One of two LineTextView fields, with rhombusLine, bound to default_line and rhombus_line
   * respectively.
   */
  @NonNull
  public final LineTextView defaultLine;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final BarcodeView iBarcode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final PassengerEditText input;

  @NonNull
  public final LineListView lineList;

  /**
   * One of two PassengerClassesView fields, with singlePassengerClasses, each found under its own
   * id.
   */
  @NonNull
  public final PassengerClassesView multiPassengerClasses;

  @NonNull
  public final BarcodeView pBarcode;

  @NonNull
  public final TopupPriceOptionsView pricingOptions;

  @NonNull
  public final LineTextView rhombusLine;

  @NonNull
  public final PassengerClassesView singlePassengerClasses;

  /**
   * The six StatusTextView fields statusAccent to statusWarning are bound to status_accent through
   * status_warning, one id each.
   */
  @NonNull
  public final StatusTextView statusAccent;

  @NonNull
  public final StatusTextView statusCaution;

  @NonNull
  public final StatusTextView statusError;

  @NonNull
  public final StatusTextView statusInfo;

  @NonNull
  public final StatusTextView statusSuccess;

  @NonNull
  public final StatusTextView statusWarning;

  @NonNull
  public final MaterialButton successButton;

  /**
   * The six UserTicketView fields ticket1 to ticket6 are bound to separate ids ticket1 to ticket6.
   */
  @NonNull
  public final UserTicketView ticket1;

  @NonNull
  public final UserTicketView ticket2;

  @NonNull
  public final UserTicketView ticket3;

  @NonNull
  public final UserTicketView ticket4;

  @NonNull
  public final UserTicketView ticket5;

  @NonNull
  public final UserTicketView ticket6;

  /**
   * One of two plain TextView fields for verification_requirement_text and
   * verification_requirement_title.
   */
  @NonNull
  public final TextView verificationRequirementText;

  @NonNull
  public final TextView verificationRequirementTitle;

  @NonNull
  public final MaterialButton warningButton;

  @NonNull
  public final WordContainerTextureView wordContainer;

  /**
   * Private so that instances come only from bind, which has already found every argument. It
   * performs no checks of its own and only copies each reference into the matching field.
   */
  private ActivityDemoUiBinding(@NonNull ScrollView rootView, @NonNull BarcodeView barcode,
      @NonNull CarnetView carnet1, @NonNull CarnetView carnet2, @NonNull CarnetView carnet3,
      @NonNull CarnetView carnet4, @NonNull MaterialButton cautionButton,
      @NonNull ClockTextView clockView, @NonNull CountdownTimerView countdownView,
      @NonNull LineTextView defaultLine, @NonNull MaterialButton errorButton,
      @NonNull TextView htmlText, @NonNull BarcodeView iBarcode, @NonNull ImageView icon,
      @NonNull MaterialButton infoButton, @NonNull PassengerEditText input,
      @NonNull LineListView lineList, @NonNull PassengerClassesView multiPassengerClasses,
      @NonNull BarcodeView pBarcode, @NonNull TopupPriceOptionsView pricingOptions,
      @NonNull LineTextView rhombusLine,
      @NonNull PassengerClassesView singlePassengerClasses, @NonNull StatusTextView statusAccent,
      @NonNull StatusTextView statusCaution, @NonNull StatusTextView statusError,
      @NonNull StatusTextView statusInfo, @NonNull StatusTextView statusSuccess,
      @NonNull StatusTextView statusWarning, @NonNull MaterialButton successButton,
      @NonNull UserTicketView ticket1, @NonNull UserTicketView ticket2,
      @NonNull UserTicketView ticket3, @NonNull UserTicketView ticket4,
      @NonNull UserTicketView ticket5, @NonNull UserTicketView ticket6,
      @NonNull TextView verificationRequirementText,
      @NonNull TextView verificationRequirementTitle, @NonNull MaterialButton warningButton,
      @NonNull WordContainerTextureView wordContainer) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.carnet1 = carnet1;
    this.carnet2 = carnet2;
    this.carnet3 = carnet3;
    this.carnet4 = carnet4;
    this.cautionButton = cautionButton;
    this.clockView = clockView;
    this.countdownView = countdownView;
    this.defaultLine = defaultLine;
    this.errorButton = errorButton;
    this.htmlText = htmlText;
    this.iBarcode = iBarcode;
    this.icon = icon;
    this.infoButton = infoButton;
    this.input = input;
    this.lineList = lineList;
    this.multiPassengerClasses = multiPassengerClasses;
    this.pBarcode = pBarcode;
    this.pricingOptions = pricingOptions;
    this.rhombusLine = rhombusLine;
    this.singlePassengerClasses = singlePassengerClasses;
    this.statusAccent = statusAccent;
    this.statusCaution = statusCaution;
    this.statusError = statusError;
    this.statusInfo = statusInfo;
    this.statusSuccess = statusSuccess;
    this.statusWarning = statusWarning;
    this.successButton = successButton;
    this.ticket1 = ticket1;
    this.ticket2 = ticket2;
    this.ticket3 = ticket3;
    this.ticket4 = ticket4;
    this.ticket5 = ticket5;
    this.ticket6 = ticket6;
    this.verificationRequirementText = verificationRequirementText;
    this.verificationRequirementTitle = verificationRequirementTitle;
    this.warningButton = warningButton;
    this.wordContainer = wordContainer;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, returning the same root that
   * bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not built for any
   * parent. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityDemoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params are built for it, and
   * attachToRoot is always false. Attaching with attachToRoot true would make inflate return the
   * parent instead of the layout root, and bind needs the layout root.
   */
  @NonNull
  public static ActivityDemoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo_ui, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path was taken, the same bind call does all the lookups, so both paths
    // fail in the same way on a missing id.
    return bind(root);
  }

  /**
   * Works on any already inflated root. Each lookup goes through ViewBindings.findChildViewById,
   * which yields null when no view with that id is found beneath rootView, and that null is what
   * triggers the break below.
   */
  @NonNull
  public static ActivityDemoUiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code after it. The block cannot end any other way, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, and each one sets id before searching, so id always names
      // the view that failed. If both carnet1 and ticket3 were absent, the exception would name
      // carnet1 alone, because the search stops there and ticket3 is never tried.
      id = R.id.barcode;
      BarcodeView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.carnet1;
      CarnetView carnet1 = ViewBindings.findChildViewById(rootView, id);
      if (carnet1 == null) {
        break missingId;
      }

      id = R.id.carnet2;
      CarnetView carnet2 = ViewBindings.findChildViewById(rootView, id);
      if (carnet2 == null) {
        break missingId;
      }

      id = R.id.carnet3;
      CarnetView carnet3 = ViewBindings.findChildViewById(rootView, id);
      if (carnet3 == null) {
        break missingId;
      }

      id = R.id.carnet4;
      CarnetView carnet4 = ViewBindings.findChildViewById(rootView, id);
      if (carnet4 == null) {
        break missingId;
      }

      id = R.id.caution_button;
      MaterialButton cautionButton = ViewBindings.findChildViewById(rootView, id);
      if (cautionButton == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockTextView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownTimerView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.default_line;
      LineTextView defaultLine = ViewBindings.findChildViewById(rootView, id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.html_text;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      // i_barcode is looked up separately from barcode and p_barcode, so a layout that has only
      // one or two of the three barcode ids still fails here or at p_barcode.
      id = R.id.i_barcode;
      BarcodeView iBarcode = ViewBindings.findChildViewById(rootView, id);
      if (iBarcode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.input;
      PassengerEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.line_list;
      LineListView lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }

      id = R.id.multi_passenger_classes;
      PassengerClassesView multiPassengerClasses = ViewBindings.findChildViewById(rootView, id);
      if (multiPassengerClasses == null) {
        break missingId;
      }

      id = R.id.p_barcode;
      BarcodeView pBarcode = ViewBindings.findChildViewById(rootView, id);
      if (pBarcode == null) {
        break missingId;
      }

      id = R.id.pricing_options;
      TopupPriceOptionsView pricingOptions = ViewBindings.findChildViewById(rootView, id);
      if (pricingOptions == null) {
        break missingId;
      }

      id = R.id.rhombus_line;
      LineTextView rhombusLine = ViewBindings.findChildViewById(rootView, id);
      if (rhombusLine == null) {
        break missingId;
      }

      id = R.id.single_passenger_classes;
      PassengerClassesView singlePassengerClasses = ViewBindings.findChildViewById(rootView, id);
      if (singlePassengerClasses == null) {
        break missingId;
      }

      // The six status lookups run in the field order accent, caution, error, info, success,
      // warning, which fixes which status id is reported first when several are missing.
      id = R.id.status_accent;
      StatusTextView statusAccent = ViewBindings.findChildViewById(rootView, id);
      if (statusAccent == null) {
        break missingId;
      }

      id = R.id.status_caution;
      StatusTextView statusCaution = ViewBindings.findChildViewById(rootView, id);
      if (statusCaution == null) {
        break missingId;
      }

      id = R.id.status_error;
      StatusTextView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      id = R.id.status_info;
      StatusTextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.status_success;
      StatusTextView statusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccess == null) {
        break missingId;
      }

      id = R.id.status_warning;
      StatusTextView statusWarning = ViewBindings.findChildViewById(rootView, id);
      if (statusWarning == null) {
        break missingId;
      }

      id = R.id.success_button;
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      // The ticket ids are checked one by one. A layout lacking only ticket6 still passes the
      // thirty-three lookups before it and then fails at the thirty-fourth.
      id = R.id.ticket1;
      UserTicketView ticket1 = ViewBindings.findChildViewById(rootView, id);
      if (ticket1 == null) {
        break missingId;
      }

      id = R.id.ticket2;
      UserTicketView ticket2 = ViewBindings.findChildViewById(rootView, id);
      if (ticket2 == null) {
        break missingId;
      }

      id = R.id.ticket3;
      UserTicketView ticket3 = ViewBindings.findChildViewById(rootView, id);
      if (ticket3 == null) {
        break missingId;
      }

      id = R.id.ticket4;
      UserTicketView ticket4 = ViewBindings.findChildViewById(rootView, id);
      if (ticket4 == null) {
        break missingId;
      }

      id = R.id.ticket5;
      UserTicketView ticket5 = ViewBindings.findChildViewById(rootView, id);
      if (ticket5 == null) {
        break missingId;
      }

      id = R.id.ticket6;
      UserTicketView ticket6 = ViewBindings.findChildViewById(rootView, id);
      if (ticket6 == null) {
        break missingId;
      }

      id = R.id.verification_requirement_text;
      TextView verificationRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (verificationRequirementText == null) {
        break missingId;
      }

      id = R.id.verification_requirement_title;
      TextView verificationRequirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationRequirementTitle == null) {
        break missingId;
      }

      id = R.id.warning_button;
      MaterialButton warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.word_container;
      WordContainerTextureView wordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordContainer == null) {
        break missingId;
      }

      // Reached only after all thirty-eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a ScrollView, so bind needs a ScrollView root even though its parameter is
      // typed View.
      return new ActivityDemoUiBinding((ScrollView) rootView, barcode, carnet1, carnet2, carnet3,
          carnet4, cautionButton, clockView, countdownView, defaultLine, errorButton, htmlText,
          iBarcode, icon, infoButton, input, lineList, multiPassengerClasses, pBarcode,
          pricingOptions, rhombusLine, singlePassengerClasses, statusAccent, statusCaution,
          statusError, statusInfo, statusSuccess, statusWarning, successButton, ticket1, ticket2,
          ticket3, ticket4, ticket5, ticket6, verificationRequirementText,
          verificationRequirementTitle, warningButton, wordContainer);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id is reported by this NullPointerException rather than by a
    // field left null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
