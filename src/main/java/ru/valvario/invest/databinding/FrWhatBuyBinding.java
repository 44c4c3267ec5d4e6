/*
 * Holds typed references to the views of the fr_what_buy layout under a ConstraintLayout root:
 * four buttons, five ConstraintLayout containers, four RecyclerViews, six text views, a TabLayout,
 * a ViewPager2 and a NestedScrollableHost. inflate builds the layout and passes the root to bind,
 * which checks every id and hands the found views to the private constructor, so a returned
 * binding has every field set. Unlike the video screen binding, none of these views is wrapped in
 * a nested binding; each field is the view itself.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.NestedScrollableHost;

public final class FrWhatBuyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllListDailyFalls;

  @NonNull
  public final Button btAllListDailyRises;

  @NonNull
  public final Button btAllListDailyTickers;

  @NonNull
  public final Button btAllListDividends;

  @NonNull
  public final ConstraintLayout clDailyFallsContainer;

  @NonNull
  public final ConstraintLayout clDailyRisesContainer;

  @NonNull
  public final ConstraintLayout clDailyTickersContainer;

  @NonNull
  public final ConstraintLayout clDividendsContainer;

  @NonNull
  public final ConstraintLayout clForecastHeaderContainer;

  /**
   * Typed as the project's NestedScrollableHost, so the view tagged nshInvestIdeasContainer in the
   * layout must be that class or a subclass. Otherwise assigning the findViewById result fails
   * with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nshInvestIdeasContainer;

  @NonNull
  public final RecyclerView rvDailyFalls;

  @NonNull
  public final RecyclerView rvDailyRises;

  @NonNull
  public final RecyclerView rvDailyTickers;

  @NonNull
  public final RecyclerView rvDividends;

  /**
   * The TabLayout and the ViewPager2 below are bound as separate fields and nothing here connects
   * them, so any link between tabs and pages must be made by the caller.
   */
  @NonNull
  public final TabLayout tbInvestIdeas;

  @NonNull
  public final TextView tvDailyFallsHeader;

  @NonNull
  public final TextView tvDailyRisesHeader;

  @NonNull
  public final TextView tvDailyTickersHeader;

  @NonNull
  public final TextView tvDividendsHeader;

  @NonNull
  public final TextView tvForecastAllList;

  @NonNull
  public final TextView tvForecastHeader;

  @NonNull
  public final ViewPager2 vpInvestIdeas;

  /**
   * Private so that instances come only from bind, which passes views it has already found; the
   * constructor only stores them.
   */
  private FrWhatBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAllListDailyFalls, @NonNull Button btAllListDailyRises,
      @NonNull Button btAllListDailyTickers, @NonNull Button btAllListDividends,
      @NonNull ConstraintLayout clDailyFallsContainer,
      @NonNull ConstraintLayout clDailyRisesContainer,
      @NonNull ConstraintLayout clDailyTickersContainer,
      @NonNull ConstraintLayout clDividendsContainer,
      @NonNull ConstraintLayout clForecastHeaderContainer,
      @NonNull NestedScrollableHost nshInvestIdeasContainer, @NonNull RecyclerView rvDailyFalls,
      @NonNull RecyclerView rvDailyRises, @NonNull RecyclerView rvDailyTickers,
      @NonNull RecyclerView rvDividends, @NonNull TabLayout tbInvestIdeas,
      @NonNull TextView tvDailyFallsHeader, @NonNull TextView tvDailyRisesHeader,
      @NonNull TextView tvDailyTickersHeader, @NonNull TextView tvDividendsHeader,
      @NonNull TextView tvForecastAllList, @NonNull TextView tvForecastHeader,
      @NonNull ViewPager2 vpInvestIdeas) {
    this.rootView = rootView;
    this.btAllListDailyFalls = btAllListDailyFalls;
    this.btAllListDailyRises = btAllListDailyRises;
    this.btAllListDailyTickers = btAllListDailyTickers;
    this.btAllListDividends = btAllListDividends;
    this.clDailyFallsContainer = clDailyFallsContainer;
    this.clDailyRisesContainer = clDailyRisesContainer;
    this.clDailyTickersContainer = clDailyTickersContainer;
    this.clDividendsContainer = clDividendsContainer;
    this.clForecastHeaderContainer = clForecastHeaderContainer;
    this.nshInvestIdeasContainer = nshInvestIdeasContainer;
    this.rvDailyFalls = rvDailyFalls;
    this.rvDailyRises = rvDailyRises;
    this.rvDailyTickers = rvDailyTickers;
    this.rvDividends = rvDividends;
    this.tbInvestIdeas = tbInvestIdeas;
    this.tvDailyFallsHeader = tvDailyFallsHeader;
    this.tvDailyRisesHeader = tvDailyRisesHeader;
    this.tvDailyTickersHeader = tvDailyTickersHeader;
    this.tvDividendsHeader = tvDividendsHeader;
    this.tvForecastAllList = tvForecastAllList;
    this.tvForecastHeader = tvForecastHeader;
    this.vpInvestIdeas = vpInvestIdeas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWhatBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWhatBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout root, which bind needs. The
    // parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.fr_what_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWhatBuyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Each lookup either finds its view or breaks out. The order runs buttons, containers, the
    // scrollable host, lists, tab layout, text views, then the pager, so with two views missing
    // only the earlier one in that order is reported.
    missingId: {
      id = R.id.btAllListDailyFalls;
      Button btAllListDailyFalls = rootView.findViewById(id);
      if (btAllListDailyFalls == null) {
        break missingId;
      }

      id = R.id.btAllListDailyRises;
      Button btAllListDailyRises = rootView.findViewById(id);
      if (btAllListDailyRises == null) {
        break missingId;
      }

      id = R.id.btAllListDailyTickers;
      Button btAllListDailyTickers = rootView.findViewById(id);
      if (btAllListDailyTickers == null) {
        break missingId;
      }

      id = R.id.btAllListDividends;
      Button btAllListDividends = rootView.findViewById(id);
      if (btAllListDividends == null) {
        break missingId;
      }

      id = R.id.clDailyFallsContainer;
      ConstraintLayout clDailyFallsContainer = rootView.findViewById(id);
      if (clDailyFallsContainer == null) {
        break missingId;
      }

      id = R.id.clDailyRisesContainer;
      ConstraintLayout clDailyRisesContainer = rootView.findViewById(id);
      if (clDailyRisesContainer == null) {
        break missingId;
      }

      id = R.id.clDailyTickersContainer;
      ConstraintLayout clDailyTickersContainer = rootView.findViewById(id);
      if (clDailyTickersContainer == null) {
        break missingId;
      }

      id = R.id.clDividendsContainer;
      ConstraintLayout clDividendsContainer = rootView.findViewById(id);
      if (clDividendsContainer == null) {
        break missingId;
      }

      id = R.id.clForecastHeaderContainer;
      ConstraintLayout clForecastHeaderContainer = rootView.findViewById(id);
      if (clForecastHeaderContainer == null) {
        break missingId;
      }

      id = R.id.nshInvestIdeasContainer;
      NestedScrollableHost nshInvestIdeasContainer = rootView.findViewById(id);
      if (nshInvestIdeasContainer == null) {
        break missingId;
      }

      id = R.id.rvDailyFalls;
      RecyclerView rvDailyFalls = rootView.findViewById(id);
      if (rvDailyFalls == null) {
        break missingId;
      }

      id = R.id.rvDailyRises;
      RecyclerView rvDailyRises = rootView.findViewById(id);
      if (rvDailyRises == null) {
        break missingId;
      }

      id = R.id.rvDailyTickers;
      RecyclerView rvDailyTickers = rootView.findViewById(id);
      if (rvDailyTickers == null) {
        break missingId;
      }

      id = R.id.rvDividends;
      RecyclerView rvDividends = rootView.findViewById(id);
      if (rvDividends == null) {
        break missingId;
      }

      id = R.id.tbInvestIdeas;
      TabLayout tbInvestIdeas = rootView.findViewById(id);
      if (tbInvestIdeas == null) {
        break missingId;
      }

      id = R.id.tvDailyFallsHeader;
      TextView tvDailyFallsHeader = rootView.findViewById(id);
      if (tvDailyFallsHeader == null) {
        break missingId;
      }

      id = R.id.tvDailyRisesHeader;
      TextView tvDailyRisesHeader = rootView.findViewById(id);
      if (tvDailyRisesHeader == null) {
        break missingId;
      }

      id = R.id.tvDailyTickersHeader;
      TextView tvDailyTickersHeader = rootView.findViewById(id);
      if (tvDailyTickersHeader == null) {
        break missingId;
      }

      id = R.id.tvDividendsHeader;
      TextView tvDividendsHeader = rootView.findViewById(id);
      if (tvDividendsHeader == null) {
        break missingId;
      }

      id = R.id.tvForecastAllList;
      TextView tvForecastAllList = rootView.findViewById(id);
      if (tvForecastAllList == null) {
        break missingId;
      }

      id = R.id.tvForecastHeader;
      TextView tvForecastHeader = rootView.findViewById(id);
      if (tvForecastHeader == null) {
        break missingId;
      }

      id = R.id.vpInvestIdeas;
      // Last lookup: a layout without vpInvestIdeas fails only after every earlier view was found.
      ViewPager2 vpInvestIdeas = rootView.findViewById(id);
      if (vpInvestIdeas == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed, so every constructor argument is
      // non-null.
      return new FrWhatBuyBinding((ConstraintLayout) rootView, btAllListDailyFalls,
          btAllListDailyRises, btAllListDailyTickers, btAllListDividends, clDailyFallsContainer,
          clDailyRisesContainer, clDailyTickersContainer, clDividendsContainer,
          clForecastHeaderContainer, nshInvestIdeasContainer, rvDailyFalls, rvDailyRises,
          rvDailyTickers, rvDividends, tbInvestIdeas, tvDailyFallsHeader, tvDailyRisesHeader,
          tvDailyTickersHeader, tvDividendsHeader, tvForecastAllList, tvForecastHeader,
          vpInvestIdeas);
    }
    // Maps the saved id to its resource name. For example, if rvDailyRises is missing while
    // everything before it exists, id is R.id.rvDailyRises here and the message ends in that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException at bind time, before any caller can touch a field of a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
