/*
 * Binds each language name into a row, and on a tap applies that row's locale through
 * LanguageUtils. It then starts HomeActivity in a fresh task and finishes the calling activity's
 * affinity, so screens built under the old locale are dropped. languageCode keeps the last picked
 * code, and rows are read from languagesList by position.
 */
package com.meetme.sweetchat.randochat.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.meetme.sweetchat.randochat.Adapters.viewholder.AdapterLanguageViewHolder
import com.meetme.sweetchat.randochat.HomeActivity
import com.meetme.sweetchat.randochat.LanguageUtils
import com.meetme.sweetchat.randochat.Model.ModelLanguage
import com.meetme.sweetchat.randochat.databinding.ItemLanguagesBinding

class AdapterLanguages(val context: Context, var languagesList: List<ModelLanguage>, var activity: Activity
)
	:
	RecyclerView.Adapter<AdapterLanguageViewHolder>() {
	/**
	 * Built once per adapter from the given context and reused on every tap.
	 */
	var languageUtils = LanguageUtils(context)
	/**
	 * Empty until a row is tapped, then holds the last picked code.
	 */
	var languageCode = ""
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterLanguageViewHolder {
		val binding = ItemLanguagesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return AdapterLanguageViewHolder(binding)
	}

	override fun onBindViewHolder(holder: AdapterLanguageViewHolder, position: Int) {
		val language = languagesList[position]
		holder.binding.languages.text = language.language
		// Each bind sets a new listener that captures this row's language, so a recycled view acts
		// on the item it currently shows.
		holder.binding.parent.setOnClickListener {
			// All ten codes have branches that do the same three steps; a code with no branch,
			// e.g. "de", falls through and nothing happens.
			when(language.languageCode) {
				"en" -> {
					languageCode = "en"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"es" -> {
					languageCode = "es"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"pt" -> {
					languageCode = "pt"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"fr" -> {
					languageCode = "fr"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"in" -> {
					languageCode = "in"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"hi" -> {
					languageCode = "hi"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"nl" -> {
					languageCode = "nl"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"ru" -> {
					languageCode = "ru"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"vi" -> {
					languageCode = "vi"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}
				"zh" -> {
					languageCode = "zh"
					languageUtils.setAppLocale(languageCode)
					sendIntent()
				}

			}
		}
	}

	// Restarts the app at the home screen so the new locale takes effect
	private fun sendIntent() {
		val intent = Intent(context, HomeActivity::class.java)
		// NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a new task, so no
		// old-locale activity stays beneath it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		context.startActivity(intent)
		// Closes the passed activity and those below it in its affinity, so back cannot return to
		// the language screen.
		ActivityCompat.finishAffinity(activity)
	}

	override fun getItemCount(): Int {
		return languagesList.size
	}
}
