/*
 * Shows the full list of videos in a bottom sheet that matches the activity's content height and
 * opens expanded. The view model drives the screen through videosActions: first skeleton
 * placeholders, then either the video list or an error panel whose retry button asks for another
 * load. Tapping a video passes its id to the navigator. Injection happens in onAttach, the dialog
 * and its behavior are built in onCreateDialog, and onStart expands the sheet.
 */
package ru.valvario.invest.screens.academy.videos

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.visible
import ru.valvario.invest.databinding.FrAllVideosBinding
import ru.valvario.invest.screens.academy.AllVideosAction
import ru.valvario.invest.screens.academy.AllVideosViewModel

class AllVideosFragment: BottomSheetDialogFragment(){

  /**
   * Obtained from viewModelFactory in onCreateDialog, so it is scoped to this fragment.
   */
  lateinit var viewModel: AllVideosViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var navigator: FragmentNavigator

  private lateinit var binding: FrAllVideosBinding

  private lateinit var videosAdapter: VideoAdapter
  private lateinit var behavior: BottomSheetBehavior<View>

  companion object {
    fun newInstance(): AllVideosFragment = AllVideosFragment()
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so viewModelFactory and navigator are set before
    // onCreateDialog uses them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    binding = FrAllVideosBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.setContentView(binding.root)

    viewModel =
        ViewModelProviders.of(this, viewModelFactory).get(AllVideosViewModel::class.java)

    // The root takes the height the activity content view has when the dialog is created, so the
    // sheet spans that area.
    val parent = requireActivity().window.findViewById<View>(android.R.id.content)
    val height = parent.height
    val layoutParams = binding.root.layoutParams
    layoutParams.height = height
    binding.root.layoutParams = layoutParams

    // The behavior is attached to the container the dialog wraps around the root, not to the root
    // itself.
    val parent2 = binding.root.parent as View
    behavior = BottomSheetBehavior.from(parent2)
    behavior.isHideable = true
    // With the collapsed state skipped, a hideable sheet dragged down goes straight to hidden.
    behavior.skipCollapsed = true
    binding.rvVideosList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    videosAdapter = VideoAdapter(false)
    videosAdapter.setListener(object : IVideoListListener {
      override fun onVideoClicked(id: String) {
        navigator.goToVideoInfoFragment(id)
      }
    })

    binding.rvVideosList.adapter = videosAdapter

    binding.allVideoErrorContainer.btnRetry.setOnClickListener {
      viewModel.loadVideos()
    }

    // ShowVideos only swaps adapter items, so after an error the list container is shown again
    // only by a ShowVideosSkeletons action.
    viewModel.videosActions.observe(this, Observer {
      when (it) {
        is AllVideosAction.ShowVideosSkeletons -> {
          binding.allVideoErrorContainer.root.changeVisibility(View.GONE)
          binding.nsvAllVideosContainer.changeVisibility(View.VISIBLE)
          videosAdapter.showSkeletons(CommonValues.ALL_VIDEO_SKELETONS_COUNT)
        }
        is AllVideosAction.ShowVideos -> {
          videosAdapter.showContentItems(it.data)
        }
        is AllVideosAction.ShowError -> {
          binding.nsvAllVideosContainer.gone()
          binding.allVideoErrorContainer.root.visible()
        }
      }
    })

    viewModel.loadVideos()

    return dialog
  }

  override fun getTheme(): Int = R.style.BottomSheetDialog

  override fun onStart() {
    super.onStart()
    // behavior is assigned in onCreateDialog, which runs before onStart, so the sheet opens fully
    // expanded each time the fragment starts.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }


}
