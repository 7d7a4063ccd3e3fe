package com.ralmelor.familydaily.ui.model.adapter

/**
 * Base type for the UI models shown as items in an adapter list
 */
abstract class Item
