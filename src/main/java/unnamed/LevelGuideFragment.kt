/*
 * Guide page where the user sets a level from 0 to 5 on a seek bar, each level pairing an emoji
 * image with a label. bindViews marks the page ready and answered, writes the default level into
 * the shared GuideAnswers store and draws its face. The level is saved to the instance state from
 * the store and, on restore, redrawn and pushed back into both seek bar and store; onResume
 * refreshes the page each time it returns.
 */
package unnamed

import android.os.Bundle
import evbevex.workoutplanner.weightloss.R
import unnamed.GuideAnswers as PrefsStore

class LevelGuideFragment : BaseGuideFragment() {
    val binding: LevelGuideBinding by ViewBindingDelegate(1, LayoutBindingCreator(1, 14))
    /**
     * Starting level on bind and the fallback when saved state has no level.
     */
    val defaultLevel: Int = 1

    companion object {
        val STATE_LEVEL = decodeString("", "")
    }

    override fun getLayoutResId(): Int = R.layout.layout_guide_2

    override fun bindViews() {
        viewsReady = true
        canProceed = true // the level bar starts at a level: the page is answered
        binding.levelSeekBar.setListener(LevelChangeListener(this, 24))
        // Every bind overwrites the stored level with the default, so an earlier answer stays
        // replaced until restore or the seek bar sets it.
        PrefsStore.level = defaultLevel
        binding.promptText.text = getString(2131952144)

        showLevelFace(defaultLevel)
    }

    /**
     * Values outside 0 to 5 match no branch and leave the image and label unchanged.
     */
    fun showLevelFace(level: Int) {
        when (level) {
            0 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_1_v2)
                binding.levelLabel.text = getString(2131951829)
            }

            1 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_2)
                binding.levelLabel.text = getString(2131951831)
            }

            2 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_3)
                binding.levelLabel.text = getString(2131951833)
            }

            3 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_4)
                binding.levelLabel.text = getString(2131951835)
            }

            4 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_5)
                binding.levelLabel.text = getString(2131951837)
            }

            5 -> {
                binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_6)
                binding.levelLabel.text = getString(2131951838)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateKeeper.save(outState)
        // The saved level comes from the store, not from the seek bar.
        val level = PrefsStore.currentLevel()
        outState.putInt(STATE_LEVEL, level)
    }

    override fun onViewStateRestored(savedState: Bundle?) {
        super.onViewStateRestored(savedState)
        if (savedState != null) {
            // A bundle without the key yields 1; one saved with 3 draws face 3 and sets both the
            // seek bar and the store to 3.
            val t = savedState.getInt(STATE_LEVEL, defaultLevel)
            // This mapping is separate from showLevelFace, so edits to one do not reach the other.
            when (t) {
                0 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_1)
                    binding.levelLabel.text = getString(2131951828)

                }

                1 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_2)
                    binding.levelLabel.text = getString(2131951830)
                }

                2 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_3)
                    binding.levelLabel.text = getString(2131951832)
                }

                3 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_4)
                    binding.levelLabel.text = getString(2131951834)
                }

                4 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_5)
                    binding.levelLabel.text = getString(2131951836)
                }

                5 -> {
                    binding.emojiImage.setImageResource(R.drawable.icon_gd_lvemoji_6)
                    binding.levelLabel.text = getString(2131951838)
                }
            }
            binding.levelSeekBar.setLevel(t)
            PrefsStore.level = t
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPage()
    }
    }
