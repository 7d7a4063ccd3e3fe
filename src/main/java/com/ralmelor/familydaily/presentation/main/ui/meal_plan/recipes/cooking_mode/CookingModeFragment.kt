/*
 * Steps through a recipe's instruction texts one page at a time. onCreate reads the Instructions
 * from the arguments, and onViewCreated then sets the total-steps label, the close button, the
 * pager over the texts, and the previous and next buttons. A page-scroll listener keeps the
 * current step number and the two buttons' enabled states matched to the page shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.cooking_mode

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.viewpager2.goNext
import com.crazylegend.viewpager2.goPrevious
import com.crazylegend.viewpager2.onPageScrolled
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.databinding.FragmentCookingModeBinding
import com.ralmelor.familydaily.model.meal.Instructions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CookingModeFragment : Hilt_CookingModeFragment() {

    private val binding by viewBinding<FragmentCookingModeBinding>(CreateMethod.INFLATE)


    private lateinit var stepsAdapter: CookingModeStepsAdapter
    private lateinit var instructions: Instructions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)

        // The `!!` throws when the arguments or the "key_instructions" entry are missing; initUi
        // reads instructions, so it must be set here first.
        instructions = arguments?.getParcelable<Instructions>("key_instructions")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // The total shown comes from nbSteps, while the pager's pages come from texts.
        binding.steps.text = "/ ${instructions.nbSteps}"
        initClose()
        initPager()
        initPrevious()
        initNext()

        // Position is zero-based, so it shows as position + 1. For example, with 5 texts, position
        // 0 shows "1" and disables previous, and position 4 shows "5" and disables next.
        binding.pager.onPageScrolled { position ->
            binding.current.text = (position + 1).toString()
            binding.previous.isEnabled = position > 0
            binding.next.isEnabled = position < instructions.texts.size - 1
        }
    }

    private fun initClose() {
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initPager() {
        stepsAdapter = CookingModeStepsAdapter(instructions.texts)
        binding.pager.adapter = stepsAdapter
    }


    private fun initPrevious() {
        binding.previous.setOnClickListener {
            // Moves the pager back one page; the scroll listener then updates the step number and
            // button states.
            binding.pager.goPrevious()
        }
    }

    private fun initNext() {
        binding.next.setOnClickListener {
            // Moves the pager forward one page; the scroll listener then refreshes the step
            // counter and buttons.
            binding.pager.goNext()
        }
    }
}
