/*
 * Shows a list of workout cards in a recycler view and opens a workout when a card is tapped. The
 * AdActivityHost hooks do the setup. getLayoutId applies the system bar styles and returns the
 * layout. setupViews wires window insets and toolbar navigation. initObservers runs two signature
 * checks, attaches the lazily built adapter, registers this activity as its click listener and
 * launches FastWorkoutsDataLoader. onItemClick reads the tapped CardModel from that same adapter,
 * then either shows a level dialog or starts the instruction screen directly.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import unnamed.DescriptionBinding
import unnamed.AdActivityHost
import unnamed.AppSignatureChecker
import unnamed.IntegrityChecker
import unnamed.CardModel
import unnamed.CoroutineBuilders
import unnamed.FeatureFlags
import unnamed.GenderUtil
import unnamed.InsetsListener
import unnamed.PickerCallback
import unnamed.PlanIconHelper
import unnamed.SystemBarDefaults
import androidx.activity.SystemBarStyle
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory
import androidx.core.view.ViewCompat
import unnamed.LevelChooseDialog
import java.util.Arrays
import com.chad.library.adapter.base.listener.OnItemClickListener

class FastWorkoutsActivity : AdActivityHost(), OnItemClickListener {
    private val binding: DescriptionBinding by ViewBindingDelegate(0, ViewBindingFactory(1, 2))
    /**
     * Built on first access to value and starts empty; initObservers attaches it to the list and
     * onItemClick reads items back from it, so both use the one instance.
     */
    val adapter = lazy { FastWorkoutAdapter(R.layout.item_fast_workout, ArrayList()) }

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(7))

        setupToolbarNavigation()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from this activity's adapter, not the parameter; a null item ends the click with
        // no action.
        val cardModel =
            this.adapter.value.getItem(position) as CardModel? ?: return
        // A card with more than one part first lets the user pick a level, and PickerCallback
        // receives the choice along with this card.
        if (cardModel.parts.size > 1) {
            LevelChooseDialog(this, cardModel.parts).apply {
                show()
                listener = PickerCallback(this@FastWorkoutsActivity, cardModel, 3)
            }
        } else {
            // A single-part card goes straight to the instruction screen with the id of its first
            // part.
            DisWorkoutInstructionActivity.Companion
                .start(this, cardModel, cardModel.parts[0].id, 0, false)
        }
    }

    override fun getLayoutId(): Int {
        // Both bars use the same auto style with zero colours and this scrim, applied before the
        // layout id is handed back.
        val scrim = SystemBarDefaults.DEFAULT
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, scrim), SystemBarStyle.auto(0, 0, scrim))

        return R.layout.activity_fast_workouts
    }

    override fun initObservers() {
        // Tamper checks: compare part of the signing data with the expected bytes
        try {
            val signature = IntegrityChecker.getSignature(this).substring(594, 625)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time picks one of two paths: a comparison of a
            // random-length prefix, or a full Arrays.equals comparison.
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkUntil = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 0x8000000 equals 134217728, so fail() is skipped only when the loop ran past
                // checkUntil without finding a mismatch.
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        // Same scheme as above with AppSignatureChecker and a different substring range; here
        // result starts at 16, so a mismatch breaks out with that value.
        try {
            val signature = AppSignatureChecker.getSignature(this).substring(757, 788)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkUntil = AppSignatureChecker.startTime.nextInt(0, actual.size / 2)
                var index = 0
                var result = 16
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    AppSignatureChecker.exitProcess()
                }
            } else if (!Arrays.equals(expected, actual)) {
                AppSignatureChecker.exitProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureChecker.exitProcess()
        }

        binding.titleText.text =
            getString(2131952115, "")
        binding.recyclerView.apply {
            adapter = this@FastWorkoutsActivity.adapter.value
        }
        // Taps on rows are routed to onItemClick above.
        adapter.value.setOnItemClickListener(this)

        // Started last, after the adapter is attached and the click listener is set; the coroutine
        // runs in a scope tied to this activity.
        CoroutineBuilders.launch(FeatureFlags.scopeOf(this), null, FastWorkoutsDataLoader(this, null), 3)
    }

    /**
     * Titles for positions 0 to 5 come from fixed string resources, with position 3 differing by
     * gender; later rows use the card's own name.
     */
    class FastWorkoutAdapter(layoutResId: Int, data: MutableList<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            val cardMode = item as CardModel
            when (helper.layoutPosition) {
                0 -> {
                    helper.setText(R.id.tvName, 2131952504)
                }
                1 -> {
                    helper.setText(R.id.tvName, 2131952229)
                }
                2 -> {
                    helper.setText(R.id.tvName, 2131951655)
                }
                3 -> {
                    if (GenderUtil.isFemale()) {
                        helper.setText(R.id.tvName, 2131951820)
                    } else {
                        helper.setText(R.id.tvName, 2131951793)
                    }
                }
                4 -> {
                    helper.setText(R.id.tvName, 2131951692)
                }
                5 -> {
                    helper.setText(R.id.tvName, 2131952276)
                }
                else -> {
                    helper.setText(R.id.tvName, cardMode.name)
                }
            }

            val ivCover: ImageView = helper.getView(R.id.ivCover)

            // The cover is looked up from the first part's id and loaded asynchronously by Glide
            // into ivCover.
            Glide.with(context)
                .load(PlanIconHelper.getCover(context, cardMode.parts[0].id))
                .into(ivCover)
        }
    }
}
