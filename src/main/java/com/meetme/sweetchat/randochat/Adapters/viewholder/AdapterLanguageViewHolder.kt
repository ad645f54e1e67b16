package com.meetme.sweetchat.randochat.Adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.meetme.sweetchat.randochat.databinding.ItemLanguagesBinding

/**
 * Holds one item_languages row for AdapterLanguages.
 */
class AdapterLanguageViewHolder(val binding: ItemLanguagesBinding) : RecyclerView.ViewHolder(binding.root)
