/*
 * Shows the shopping list settings screen as a RecyclerView fed a fixed three-row list: a catalog
 * title, a customize-catalog setting and a reset-customization row. The adapter is built at
 * construction from fingerprints, and each fingerprint turns one kind of row into its view holder.
 * Taps on setting rows go to handleClick, which routes by key. The reset row opens a dialog whose
 * reset callback shows a success message on the screen's root view. The binding delegate inflates
 * the layout and onCreateView returns its root, and onViewCreated then wires up the toolbar and
 * the list.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSettingsShoppingListBinding
import com.ralmelor.familydaily.ext.successMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.ResetCustomizationFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.showResetCustomizationDialog
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.ResetCustomizationUi
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import dagger.hilt.android.AndroidEntryPoint

/**
 * With the explicit-base form of AndroidEntryPoint, Hilt generates
 * Hilt_ShoppingListSettingsFragment as a Fragment subclass, and this class extends it.
 */
@AndroidEntryPoint(Fragment::class)
class ShoppingListSettingsFragment : Hilt_ShoppingListSettingsFragment() {

    companion object {
        /**
         * This must match the key of the SettingUi submitted in initSettingsMenu, because
         * handleClick compares against it.
         */
        private const val CUSTOMIZE_CATALOG = "customize_catalog"
    }

    private val binding by viewBinding<FragmentSettingsShoppingListBinding>(CreateMethod.INFLATE)

    /**
     * The fingerprint list decides which row types the adapter can show; any item that no
     * fingerprint claims has no view holder.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingFingerprint(::handleClick),
            ResetCustomizationFingerprint {
                showResetCustomizationDialog {
                    setOnReset {
                        // This runs only when the user confirms a reset, so it reads the binding
                        // while the view is still shown.
                        binding.root.successMessage(
                            R.string.shopping_list_settings_reset_customization_success
                        )
                    }
                }
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forward X axis on enter and exit and the backward X axis on return and reenter make
        // the screen slide one way going deeper and the other way coming back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // The return type is narrowed to LinearLayout, so the inflated layout's root has to be a
        // LinearLayout.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initToolbar()
        initSettingsMenu()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initSettingsMenu() {
        binding.shoppingListSettings.adapter = settingsAdapter
        binding.shoppingListSettings.layoutManager = LinearLayoutManager(requireContext())
        // Each divider decoration is tied to one row layout, so the title row gets no divider.
        binding.shoppingListSettings.addItemDecoration(
            VerticalOuterDecoration(
                R.layout.item_setting,
                1.dp
            )
        )
        binding.shoppingListSettings.addItemDecoration(
            VerticalOuterDecoration(
                R.layout.item_setting_reset_customization,
                1.dp
            )
        )
        // RecyclerView runs decorations in the order they were added, so the sticky header is
        // handled after both divider decorations.
        binding.shoppingListSettings.addItemDecoration(StickHeaderItemDecoration(settingsAdapter))

        // The row order matters: the title comes first so it heads the catalog section, followed
        // by the catalog setting and then the reset row.
        settingsAdapter.submitList(
            listOf(
                SettingTitleUi(R.string.shopping_list_settings_title_catalog),
                SettingUi(
                    key = CUSTOMIZE_CATALOG,
                    title = R.string.shopping_list_settings_customize_catalog
                ),
                ResetCustomizationUi
            )
        )
    }

    private fun handleClick(settingUi: SettingUi) {
        // The when has no else branch, so a setting whose key is unknown does nothing when tapped.
        when (settingUi.key) {
            CUSTOMIZE_CATALOG -> findNavController().navigate(R.id.customize_shopping_catalog)
        }
    }
}
