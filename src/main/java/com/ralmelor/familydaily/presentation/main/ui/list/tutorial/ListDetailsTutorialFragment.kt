/*
 * Runs a five-step Spotlight walkthrough over the list-details screen by subclassing
 * ListDetailsFragment and reusing its binding. Once the first layout pass has finished, it builds
 * one Target per step, each with its own inflated overlay, and passes all of them to a single
 * Spotlight in a fixed order. Each overlay's tips action, and most of their masks, advance the
 * Spotlight with next(). Every close button calls finish() and then dismiss(). When the Spotlight
 * ends it also calls dismiss().
 */
package com.ralmelor.familydaily.presentation.main.ui.list.tutorial

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.crazylegend.common.TAG
import com.crazylegend.context.color
import com.crazylegend.view.dp
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.showSoftInput
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.ui.views.TipsView
import com.ralmelor.familydaily.utils.BulletTextUtil
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle

/**
 * Adds the tutorial on top of the normal list-details UI; none of the parent's behaviour is
 * overridden except onViewCreated.
 */
class ListDetailsTutorialFragment: ListDetailsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deferring to the view's message queue lets the layout pass run first, so the measured
        // sizes and window locations read below are non-zero when the shapes are built.
        view.post {


            // Each nested FrameLayout becomes the root of one step's overlay. Being clickable lets
            // it consume touches instead of passing them to the list screen underneath.
            with(FrameLayout(requireContext())) {
                isFocusableInTouchMode = true
                isClickable = true

                // Because a root is passed, inflate attaches the layout to this FrameLayout and
                // returns that FrameLayout, so overlay1 is the container holding the step's tips,
                // close and mask views.
                val overlay1 = layoutInflater.inflate(R.layout.tutorial_list_step_2, this)

                // Step 1 highlights the title field with a sharp-cornered rectangle matching the
                // title's measured size.
                val firstTarget = Target.Builder()
                    .setAnchor(binding.title)
                    .setShape(
                        RoundedRectangle(
                            binding.title.measuredHeight.toFloat(),
                            binding.title.measuredWidth.toFloat(),
                            0.dp
                        )
                    )
                    .setOnTargetListener(object : OnTargetListener {
                        override fun onStarted() {
                            // Focusing the field and showing the keyboard while this step is
                            // visible invites the user to type a title; onEnded reverses both
                            // before the next step.
                            binding.title.requestFocus()
                            binding.title.showSoftInput()
                        }

                        override fun onEnded() {
                            binding.title.clearFocus()
                            binding.title.hideSoftInput()
                        }
                    })
                    .setOverlay(overlay1)
                    .build()


                with(FrameLayout(requireContext())) {
                    isFocusableInTouchMode = true
                    isClickable = true

                    // getLocationInWindow fills index 0 with x and index 1 with y, both in window
                    // pixels.
                    val location = IntArray(2)
                    // Get the x, y location and store it in the location[] array
                    binding.expand.getLocationInWindow(location)

                    // The circle is centred on the expand button. For example, a window location
                    // of (900, 200) with a 48×48 size gives a centre of (924, 224).
                    val x = location[0] + binding.expand.width / 2f
                    val y = location[1] + binding.expand.height / 2f

                    val tag = this@ListDetailsTutorialFragment.TAG
                    Log.d(tag, "${location[0]} ${location[1]}")
                    Log.d(tag, "$x $y")
                    Log.d(tag, "${binding.expand.width} ${binding.expand.height}")
                    Log.d(tag, "${binding.expand.x} ${binding.expand.y}")
                    Log.d(tag, "$x $y")
                    // Step 2's layout; its mask is wired below to advance after a short delay
                    // rather than immediately.
                    val overlay2 = layoutInflater.inflate(R.layout.tutorial_list_step_3, this)

                    // Step 2 uses a point anchor instead of a view anchor, so the 76-pixel circle
                    // follows the computed centre, not the view's bounds.
                    val secondaryTarget = Target.Builder()
                        .setAnchor(x, y)
                        .setShape(
                            Circle(76f)
                        )
                        .setOnTargetListener(object : OnTargetListener {
                            override fun onStarted() {
                                // Filling the title with a tutorial string when this step starts
                                // means the title step no longer shows an empty field.
                                binding.title.setText(R.string.list_tutorial_title)
                            }

                            override fun onEnded() {}
                        })
                        .setOverlay(overlay2)
                        .build()


                    with(FrameLayout(requireContext())) {
                        isFocusableInTouchMode = true
                        isClickable = true
                        val overlay3 = layoutInflater.inflate(R.layout.tutorial_list_step_4, this)
                        // Step 3 covers from the window origin down through the title plus the
                        // expanded section, across the full root width. This assumes the title and
                        // the expanded area sit at the top of the screen.
                        val thirdTarget = Target.Builder()
                            .setAnchor(0f, 0f)
                            .setShape(
                                RoundedRectangle(binding.expanded.root.measuredHeight.toFloat() + binding.title.measuredHeight.toFloat(), binding.root.measuredWidth.toFloat() , 0.dp)
                            )
                            .setOnTargetListener(object : OnTargetListener {
                                override fun onStarted() {
                                    // expand() runs both when this step starts and when it ends,
                                    // so the expanded section is shown for the step and the same
                                    // call is made again on leaving it.
                                    expand()
                                }

                                override fun onEnded() {
                                    expand()
                                }
                            })
                            .setOverlay(overlay3)
                            .build()
                        with(FrameLayout(requireContext())) {
                            isFocusableInTouchMode = true
                            isClickable = true
                            val overlay4 = layoutInflater.inflate(R.layout.tutorial_list_step_5, this)
                            // Step 4 outlines the whole item list using its measured size.
                            val fourthTarget = Target.Builder()
                                .setAnchor(binding.listItems)
                                .setShape(
                                    RoundedRectangle(
                                        binding.listItems.measuredHeight.toFloat(),
                                        binding.listItems.measuredWidth.toFloat(),
                                        0.dp
                                    )

                                )
                                .setOverlay(overlay4)
                                .build()

                            with(FrameLayout(requireContext())) {
                                isFocusableInTouchMode = true
                                isClickable = true
                                val overlay5 = layoutInflater.inflate(R.layout.tutorial_list_step_6, this)
                                // Step 5 uses a fixed anchor at 106dp down and a 58dp-high
                                // full-width band, so it depends on the layout placing the
                                // highlighted row there rather than on any measured view.
                                val fifthTarget = Target.Builder()
                                    .setAnchor(0.dp, 106.dp)
                                    .setShape(
                                        RoundedRectangle(
                                            58.dp,
                                            binding.root.measuredWidth.toFloat(),
                                            0.dp
                                        )
                                    )
                                    .setOverlay(overlay5)
                                    .build()


                                // Targets play in the order given to setTargets. With a zero
                                // duration, steps switch without a visible transition. The dimmed
                                // backdrop is drawn inside the view with id dialog_root, found in
                                // this fragment's view.
                                val spotlight =
                                    Spotlight.Builder(requireActivity())
                                        .setBackgroundColor(
                                            requireContext().color(
                                                R.color.secondary_black_opacity_65
                                            )
                                        )
                                        .setTargets(
                                            firstTarget,
                                            secondaryTarget,
                                            thirdTarget,
                                            fourthTarget,
                                            fifthTarget
                                        )
                                        .setDuration(0L)
                                        .setAnimation(DecelerateInterpolator(2f))
                                        .setContainer(view.findViewById(R.id.dialog_root))
                                        .setOnSpotlightListener(object : OnSpotlightListener {
                                            override fun onStarted() {

                                            }

                                            // Reaching the end of the steps by next() closes the
                                            // screen as well as the tutorial.
                                            override fun onEnded() {
                                                dismiss()
                                            }

                                        })
                                        .build()


                                val nextClickListener =  View.OnClickListener {spotlight.next()}

                                // Closing from any step stops the Spotlight and then dismisses, so
                                // the user leaves both the tutorial and the screen.
                                val closeListener = View.OnClickListener {
                                    spotlight.finish()
                                    dismiss()
                                }

                                val maskListener =  View.OnClickListener {spotlight.next()}

                                // Each overlay layout must contain views with the ids tips and
                                // close, and every overlay except step 5 must also contain mask.
                                // Looking up a missing id here would throw when the listener is
                                // set.
                                overlay1.findViewById<TipsView>(R.id.tips).setOnActionListener {
                                    spotlight.next()
                                }
                                overlay2.findViewById<TipsView>(R.id.tips).setOnActionListener {
                                    spotlight.next()
                                }
                                overlay3.findViewById<TipsView>(R.id.tips).apply {
                                    // Steps 3 and 5 replace the tips description with a bulleted
                                    // list built from string resources, using an 8dp bullet
                                    // indent.
                                    setDescription(BulletTextUtil.makeBulletListFromStringResources(8.dp, requireContext(), R.string.list_tutorial_step_4_description_bullet_1, R.string.list_tutorial_step_4_description_bullet_2, R.string.list_tutorial_step_4_description_bullet_3))
                                    setOnActionListener {
                                        spotlight.next() }
                                }

                                overlay4.findViewById<TipsView>(R.id.tips).setOnActionListener {
                                    spotlight.next()
                                }

                                overlay5.findViewById<TipsView>(R.id.tips).apply {
                                    setDescription(BulletTextUtil.makeBulletListFromStringResources(8.dp, requireContext(), R.string.list_tutorial_step_6_description_bullet_1, R.string.list_tutorial_step_6_description_bullet_2))
                                    setOnActionListener {
                                        spotlight.next()
                                    }
                                }



                                // The same close listener is shared by all five overlays, so
                                // closing behaves identically at every step.
                                overlay1.findViewById<ImageView>(R.id.close).setOnClickListener(closeListener)

                                overlay2.findViewById<ImageView>(R.id.close).setOnClickListener(closeListener)

                                overlay3.findViewById<ImageView>(R.id.close).setOnClickListener(closeListener)

                                overlay4.findViewById<ImageView>(R.id.close).setOnClickListener(closeListener)

                                overlay5.findViewById<ImageView>(R.id.close).setOnClickListener(closeListener)





                                overlay1.findViewById<View>(R.id.mask).setOnClickListener(maskListener)

                                // Step 2's mask waits 300 ms before advancing, giving the title
                                // text set in onStarted time to show before the next step.
                                overlay2.findViewById<View>(R.id.mask).setOnClickListener {
                                    it.postDelayed({ spotlight.next() }, 300)
                                }



                                overlay3.findViewById<View>(R.id.mask).setOnClickListener(maskListener)

                                overlay4.findViewById<View>(R.id.mask).setOnClickListener(maskListener)


                                // Starting only after every listener is attached ensures the first
                                // overlay is already interactive when it appears.
                                spotlight.start()
                            }
                        }
                    }
                }
            }
        }
    }
}
