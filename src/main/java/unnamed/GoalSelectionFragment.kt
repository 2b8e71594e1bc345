/*
 * Runs the guide step where the user picks one of four goal cards and stores the choice as a goal
 * code in PrefsStore. Each select method first resets all cards to the unselected look, then
 * highlights its own card, writes the code, sets isBound and calls selectionChanged. Fit and toned
 * share code 2 and only one of them is shown, chosen by GenderStore.isFemale(). So onResume and
 * onActivityCreated both branch on that flag to match code 2 to the visible card. Views and
 * resources are touched only while the fragment is added.
 */
package unnamed

import android.os.Bundle
import android.view.View
import evbevex.workoutplanner.weightloss.R
import kotlin.reflect.KProperty
import unnamed.GuideAnswers as PrefsStore
import unnamed.GenderUtil as GenderStore

class GoalSelectionFragment : BaseGuideFragment() {
    @JvmField
    val bindingProperty = ViewBindingDelegate<GoalBinding>(1, ViewBindingFactory2(1, 29))

    override fun getLayoutId(): Int =
        R.layout.layout_guide_1

    /**
     * Clears isBound and every highlight before wiring the cards, so no card looks chosen until a
     * tap or a restore; each card's listener goes to exactly one select method.
     */
    override fun bindViews() {
        this.isBound = false
        resetGoalViews()

        binding.loseCard.setOnClickListener(View.OnClickListener { selectLoseGoal() })
        binding.tonedCard.setOnClickListener(View.OnClickListener { selectTonedGoal() })
        binding.fitCard.setOnClickListener(View.OnClickListener { selectFitGoal() })
        binding.muscleCard.setOnClickListener(View.OnClickListener { selectMuscleGoal() })
    }

    /**
     * The reset must come first so that only one card stays highlighted; the view changes and the
     * stored code happen only while added, but isBound and selectionChanged run either way.
     */
    fun selectMuscleGoal() {
        resetGoalViews()
        if (isAdded) {
            binding.muscleCard.setBackgroundResource(R.drawable.bg_round_solid_white_r_6)
            binding.muscleIcon.setImageResource(R.drawable.icon_gd_goal_muscle)
            binding.muscleIcon.setColorFilter(resources.getColor(R.color.black_171A22))
            binding.muscleText.setTextColor(resources.getColor(R.color.black_171A22))
            binding.muscleCheck.visibility = View.VISIBLE
            // Code 1 is brought back to this card by onActivityCreated for both genders.
            PrefsStore.goal = 1
        }
        this.isBound = true
        selectionChanged()
    }

    fun selectTonedGoal() {
        resetGoalViews()
        if (isAdded) {
            binding.tonedCard.setBackgroundResource(R.drawable.bg_round_solid_white_r_6)
            binding.tonedIcon.setImageResource(R.drawable.icon_gd_goal_toned)
            binding.tonedIcon.setColorFilter(resources.getColor(R.color.black_171A22))
            binding.tonedText.setTextColor(resources.getColor(R.color.black_171A22))
            binding.tonedCheck.visibility = View.VISIBLE
            // Toned writes the same code 2 as fit, so the stored value alone does not tell which
            // of the two was tapped.
            PrefsStore.goal = 2
        }
        this.isBound = true
        selectionChanged()
    }

    fun selectFitGoal() {
        resetGoalViews()
        if (isAdded) {
            binding.fitCard.setBackgroundResource(R.drawable.bg_round_solid_white_r_6)
            binding.fitIcon.setImageResource(R.drawable.icon_gd_goal_fit)
            binding.fitIcon.setColorFilter(resources.getColor(R.color.black_171A22))
            binding.fitText.setTextColor(resources.getColor(R.color.black_171A22))
            binding.fitCheck.visibility = View.VISIBLE
            // Code 2 again; onActivityCreated restores it to fit only when GenderStore.isFemale()
            // is true, otherwise to toned.
            PrefsStore.goal = 2
        }
        this.isBound = true
        selectionChanged()
    }

    fun selectLoseGoal() {
        resetGoalViews()
        if (isAdded) {
            binding.loseCard.setBackgroundResource(R.drawable.bg_round_solid_white_r_6)
            binding.loseIcon.setImageResource(R.drawable.icon_gd_goal_lose)
            binding.loseIcon.setColorFilter(resources.getColor(R.color.black_171A22))
            binding.loseText.setTextColor(resources.getColor(R.color.black_171A22))
            binding.loseCheck.visibility = View.VISIBLE
            // Code 0 is the lose goal and is restored to this card for both genders.
            PrefsStore.goal = 0
        }
        this.isBound = true
        selectionChanged()
    }

    /**
     * Resolved on each access through bindingProperty, keyed by the single entry of
     * propertyDelegates.
     */
    val binding: GoalBinding
        get() = bindingProperty.getValue(this, propertyDelegates[0]) as GoalBinding

    /**
     * Bails out when not added because every line below reads the binding and the fragment's
     * resources.
     */
    fun resetGoalViews() {
        if (!isAdded) {
            return
        }
        binding.loseCard.setBackgroundResource(R.drawable.bg_round_solid_white20_r_6_ripple)
        binding.tonedCard.setBackgroundResource(R.drawable.bg_round_solid_white20_r_6_ripple)
        binding.fitCard.setBackgroundResource(R.drawable.bg_round_solid_white20_r_6_ripple)
        binding.muscleCard.setBackgroundResource(R.drawable.bg_round_solid_white20_r_6_ripple)
        binding.loseIcon.setImageResource(R.drawable.icon_gd_goal_lose)
        binding.loseIcon.setColorFilter(resources.getColor(R.color.white))
        binding.tonedIcon.setImageResource(R.drawable.icon_gd_goal_toned)
        binding.tonedIcon.setColorFilter(resources.getColor(R.color.white))
        binding.fitIcon.setImageResource(R.drawable.icon_gd_goal_fit)
        binding.fitIcon.setColorFilter(resources.getColor(R.color.white))
        binding.muscleIcon.setImageResource(R.drawable.icon_gd_goal_muscle)
        binding.muscleIcon.setColorFilter(resources.getColor(R.color.white))
        binding.loseText.setTextColor(resources.getColor(R.color.white))
        binding.tonedText.setTextColor(resources.getColor(R.color.white))
        binding.fitText.setTextColor(resources.getColor(R.color.white))
        binding.muscleText.setTextColor(resources.getColor(R.color.white))

        // Hiding all four check marks is what leaves no card shown as chosen.
        binding.loseCheck.visibility = View.GONE
        binding.tonedCheck.visibility = View.GONE
        binding.fitCheck.visibility = View.GONE
        binding.muscleCheck.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the highlight only when the fragment is recreated with saved state; a code
        // outside 0..2, such as -1, matches no branch and selects nothing.
        if (savedInstanceState != null) {
            // Code 2 maps to the fit card here because that is the card onResume shows when
            // isFemale is true.
            if (GenderStore.isFemale()) {
                when (PrefsStore.goal) {
                    0 -> selectLoseGoal()
                    1 -> selectMuscleGoal()
                    2 -> selectFitGoal()
                }
            } else {
                when (PrefsStore.goal) {
                    0 -> selectLoseGoal()
                    1 -> selectMuscleGoal()
                    2 -> selectTonedGoal()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows exactly one of fit or toned, the one that can hold code 2 for this gender, and
        // hides the other with its icon, text and check.
        if (GenderStore.isFemale()) {
            binding.fitCard.visibility = View.VISIBLE
            binding.fitIcon.visibility = View.VISIBLE
            binding.fitText.visibility = View.VISIBLE
            // The check mark follows the stored code directly, without a call to selectFitGoal, so
            // the card's colours are not changed here.
            binding.fitCheck.visibility = if (PrefsStore.goal == 2) View.VISIBLE else View.GONE
            binding.tonedCard.visibility = View.GONE
            binding.tonedIcon.visibility = View.GONE
            binding.tonedText.visibility = View.GONE
            binding.tonedCheck.visibility = View.GONE
        } else {
            binding.fitCard.visibility = View.GONE
            binding.fitIcon.visibility = View.GONE
            binding.fitText.visibility = View.GONE
            binding.fitCheck.visibility = View.GONE
            binding.tonedCard.visibility = View.VISIBLE
            binding.tonedIcon.visibility = View.VISIBLE
            binding.tonedText.visibility = View.VISIBLE
            binding.tonedCheck.visibility = if (PrefsStore.goal == 2) View.VISIBLE else View.GONE
        }
        // -1 means no goal is stored; isBound is cleared, the look reset, and if the host is
        // NewUserGuideActivity2 its next button is disabled and dimmed to half opacity.
        if (PrefsStore.goal == -1) {
            this.isBound = false
            resetGoalViews()
            (getActivity() as? NewUserGuideActivity2)?.apply {
                nextEnabled = false
                this.binding.nextButton.alpha = 0.5f
            }
        }
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<*>> =
            arrayOf(
                DailyBindingPropertyRef(
                    GoalSelectionFragment::class.java,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
    }
}
