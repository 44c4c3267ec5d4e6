/*
 * Binds the views of the fr_ticker_detail_tab layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirty-two required views by id in a fixed order and, on the first one that is
 * absent, throws a NullPointerException naming that id, so a returned binding never holds a null
 * field. The root must be a NestedScrollView, because bind casts it to that class.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import ru.valvario.invest.R;

/**
 * Implements ViewBinding by returning the stored root from getRoot; instances come only from bind,
 * since the constructor is private.
 */
public final class FrTickerDetailTabBinding implements ViewBinding {
  /**
   * Layout root, private so it is reached through getRoot; its static type is NestedScrollView
   * because bind casts the root view to that class before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Chart view from the charting library's LineChart; it and every public field below is final and
   * non-null once bind has succeeded.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clChartUnavailableContainer;

  @NonNull
  public final ConstraintLayout clTickerContainer;

  /**
   * Plain View fields (divider and the two chart lines at the end) accept any view class, so for
   * them only a missing id, never a type mismatch, can stop bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llChartControls;

  /**
   * The two SeekBars match the tvDay* and tvYear* text views by name only; this class does not
   * connect them and only holds references.
   */
  @NonNull
  public final SeekBar progressDay;

  @NonNull
  public final SeekBar progressYear;

  /**
   * bind only finds this RecyclerView and attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvPultFeed;

  @NonNull
  public final TextView tvChartUnavailableMessage;

  @NonNull
  public final TextView tvCloseLabel;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvNewsHeader;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvOpenValue;

  /**
   * The six range text views are checked in alphabetical id order (all, day, half_year, month,
   * week, year) rather than by span length, and that order decides which one is reported when
   * several are missing.
   */
  @NonNull
  public final TextView tvRangeAll;

  @NonNull
  public final TextView tvRangeDay;

  @NonNull
  public final TextView tvRangeHalfYear;

  @NonNull
  public final TextView tvRangeMonth;

  @NonNull
  public final TextView tvRangeWeek;

  @NonNull
  public final TextView tvRangeYear;

  /**
   * bind sets no text on the cost, growth and value-date views, so they show whatever the layout
   * defines until a caller changes them.
   */
  @NonNull
  public final TextView tvTickerCost;

  @NonNull
  public final TextView tvTickerGrow;

  @NonNull
  public final TextView tvTickerValueDate;

  @NonNull
  public final TextView tvYearEnd;

  @NonNull
  public final TextView tvYearLabel;

  @NonNull
  public final TextView tvYearStart;

  @NonNull
  public final View vBottomChartLine;

  @NonNull
  public final View vTopChartLine;

  /**
   * Private so that only bind, after every null check passes, can build an instance. Argument
   * order must match the field list: most parameters are TextViews, so a swap would still compile.
   */
  private FrTickerDetailTabBinding(@NonNull NestedScrollView rootView, @NonNull LineChart chart,
      @NonNull ConstraintLayout clChartUnavailableContainer,
      @NonNull ConstraintLayout clTickerContainer, @NonNull View divider,
      @NonNull LinearLayout llChartControls, @NonNull SeekBar progressDay,
      @NonNull SeekBar progressYear, @NonNull RecyclerView rvPultFeed,
      @NonNull TextView tvChartUnavailableMessage, @NonNull TextView tvCloseLabel,
      @NonNull TextView tvCloseValue, @NonNull TextView tvDayEnd, @NonNull TextView tvDayLabel,
      @NonNull TextView tvDayStart, @NonNull TextView tvGeneral, @NonNull TextView tvNewsHeader,
      @NonNull TextView tvOpenLabel, @NonNull TextView tvOpenValue, @NonNull TextView tvRangeAll,
      @NonNull TextView tvRangeDay, @NonNull TextView tvRangeHalfYear,
      @NonNull TextView tvRangeMonth, @NonNull TextView tvRangeWeek, @NonNull TextView tvRangeYear,
      @NonNull TextView tvTickerCost, @NonNull TextView tvTickerGrow,
      @NonNull TextView tvTickerValueDate, @NonNull TextView tvYearEnd, @NonNull TextView tvYearLabel,
      @NonNull TextView tvYearStart, @NonNull View vBottomChartLine, @NonNull View vTopChartLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.clChartUnavailableContainer = clChartUnavailableContainer;
    this.clTickerContainer = clTickerContainer;
    this.divider = divider;
    this.llChartControls = llChartControls;
    this.progressDay = progressDay;
    this.progressYear = progressYear;
    this.rvPultFeed = rvPultFeed;
    this.tvChartUnavailableMessage = tvChartUnavailableMessage;
    this.tvCloseLabel = tvCloseLabel;
    this.tvCloseValue = tvCloseValue;
    this.tvDayEnd = tvDayEnd;
    this.tvDayLabel = tvDayLabel;
    this.tvDayStart = tvDayStart;
    this.tvGeneral = tvGeneral;
    this.tvNewsHeader = tvNewsHeader;
    this.tvOpenLabel = tvOpenLabel;
    this.tvOpenValue = tvOpenValue;
    this.tvRangeAll = tvRangeAll;
    this.tvRangeDay = tvRangeDay;
    this.tvRangeHalfYear = tvRangeHalfYear;
    this.tvRangeMonth = tvRangeMonth;
    this.tvRangeWeek = tvRangeWeek;
    this.tvRangeYear = tvRangeYear;
    this.tvTickerCost = tvTickerCost;
    this.tvTickerGrow = tvTickerGrow;
    this.tvTickerValueDate = tvTickerValueDate;
    this.tvYearEnd = tvYearEnd;
    this.tvYearLabel = tvYearLabel;
    this.tvYearStart = tvYearStart;
    this.vBottomChartLine = vBottomChartLine;
    this.vTopChartLine = vTopChartLine;
  }

  /**
   * Returns the same NestedScrollView handed to bind, which is the view to add to a hierarchy when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams come from a container and nothing is attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FrTickerDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the parent only supplies
   * LayoutParams for the root and inflate returns the layout root itself, which bind needs;
   * attachment then happens through addView. Passing attachToParent as true requires a non-null
   * parent, since parent.addView is called directly.
   */
  @NonNull
  public static FrTickerDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_ticker_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTickerDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id first, so a break leaves id naming exactly
    // the view that was not found, and the code after the block turns it into an exception.
    // Passing every check reaches the return inside the block, so the throw runs only after a
    // break.
    missingId: {
      // Lookups run in this fixed sequence; if progress_day and tv_day_end were both absent, the
      // error would name progress_day because its check comes first.
      id = R.id.chart;
      // findViewById searches rootView and its descendants; the generic result is cast to the
      // assigned type, so a view of another class under this id throws ClassCastException here
      // instead of the missing-view exception.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_chart_unavailable_container;
      ConstraintLayout clChartUnavailableContainer = rootView.findViewById(id);
      if (clChartUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.cl_ticker_container;
      ConstraintLayout clTickerContainer = rootView.findViewById(id);
      if (clTickerContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llChartControls;
      LinearLayout llChartControls = rootView.findViewById(id);
      if (llChartControls == null) {
        break missingId;
      }

      id = R.id.progress_day;
      SeekBar progressDay = rootView.findViewById(id);
      if (progressDay == null) {
        break missingId;
      }

      id = R.id.progress_year;
      SeekBar progressYear = rootView.findViewById(id);
      if (progressYear == null) {
        break missingId;
      }

      id = R.id.rv_pult_feed;
      RecyclerView rvPultFeed = rootView.findViewById(id);
      if (rvPultFeed == null) {
        break missingId;
      }

      id = R.id.tvChartUnavailableMessage;
      TextView tvChartUnavailableMessage = rootView.findViewById(id);
      if (tvChartUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.tvCloseLabel;
      TextView tvCloseLabel = rootView.findViewById(id);
      if (tvCloseLabel == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = rootView.findViewById(id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_day_end;
      TextView tvDayEnd = rootView.findViewById(id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = rootView.findViewById(id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_day_start;
      TextView tvDayStart = rootView.findViewById(id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = rootView.findViewById(id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvNewsHeader;
      TextView tvNewsHeader = rootView.findViewById(id);
      if (tvNewsHeader == null) {
        break missingId;
      }

      id = R.id.tvOpenLabel;
      TextView tvOpenLabel = rootView.findViewById(id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView tvOpenValue = rootView.findViewById(id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_range_all;
      TextView tvRangeAll = rootView.findViewById(id);
      if (tvRangeAll == null) {
        break missingId;
      }

      id = R.id.tv_range_day;
      TextView tvRangeDay = rootView.findViewById(id);
      if (tvRangeDay == null) {
        break missingId;
      }

      id = R.id.tv_range_half_year;
      TextView tvRangeHalfYear = rootView.findViewById(id);
      if (tvRangeHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_range_month;
      TextView tvRangeMonth = rootView.findViewById(id);
      if (tvRangeMonth == null) {
        break missingId;
      }

      id = R.id.tv_range_week;
      TextView tvRangeWeek = rootView.findViewById(id);
      if (tvRangeWeek == null) {
        break missingId;
      }

      id = R.id.tv_range_year;
      TextView tvRangeYear = rootView.findViewById(id);
      if (tvRangeYear == null) {
        break missingId;
      }

      id = R.id.tv_ticker_cost;
      TextView tvTickerCost = rootView.findViewById(id);
      if (tvTickerCost == null) {
        break missingId;
      }

      id = R.id.tv_ticker_grow;
      TextView tvTickerGrow = rootView.findViewById(id);
      if (tvTickerGrow == null) {
        break missingId;
      }

      id = R.id.tv_ticker_value_date;
      TextView tvTickerValueDate = rootView.findViewById(id);
      if (tvTickerValueDate == null) {
        break missingId;
      }

      id = R.id.tv_year_end;
      TextView tvYearEnd = rootView.findViewById(id);
      if (tvYearEnd == null) {
        break missingId;
      }

      id = R.id.tvYearLabel;
      TextView tvYearLabel = rootView.findViewById(id);
      if (tvYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_year_start;
      TextView tvYearStart = rootView.findViewById(id);
      if (tvYearStart == null) {
        break missingId;
      }

      id = R.id.vBottomChartLine;
      View vBottomChartLine = rootView.findViewById(id);
      if (vBottomChartLine == null) {
        break missingId;
      }

      id = R.id.vTopChartLine;
      View vTopChartLine = rootView.findViewById(id);
      if (vTopChartLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root passed to
      // bind throws ClassCastException even after all thirty-two lookups succeed.
      return new FrTickerDetailTabBinding((NestedScrollView) rootView, chart,
          clChartUnavailableContainer, clTickerContainer, divider, llChartControls, progressDay,
          progressYear, rvPultFeed, tvChartUnavailableMessage, tvCloseLabel, tvCloseValue, tvDayEnd,
          tvDayLabel, tvDayStart, tvGeneral, tvNewsHeader, tvOpenLabel, tvOpenValue, tvRangeAll,
          tvRangeDay, tvRangeHalfYear, tvRangeMonth, tvRangeWeek, tvRangeYear, tvTickerCost,
          tvTickerGrow, tvTickerValueDate, tvYearEnd, tvYearLabel, tvYearStart, vBottomChartLine,
          vTopChartLine);
    }
    // Reports the first missing view by resource name, for example "ru.valvario.invest:id/chart" when
    // the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
