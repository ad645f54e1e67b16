/*
 * Shows a fixed list of ten languages in a divided vertical RecyclerView, under a toolbar with an
 * up button and two ad containers. onCreate fills mLangList first and only then builds the
 * adapter, so the adapter gets the full list on its first layout. AdapterLanguages handles the tap
 * that changes the locale, and up navigation just finishes this screen.
 */
package com.meetme.sweetchat.randochat

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meetme.sweetchat.randochat.Adapters.AdapterLanguages
import com.meetme.sweetchat.randochat.Model.ModelLanguage

class ActivityChangeLanguage : BaseActivity() {
	val mLangList: MutableList<ModelLanguage> = ArrayList()
	private lateinit var adapter: AdapterLanguages
	override fun onCreate( savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_change_language)
		initToolbar()
		initAds()
		// The list is filled here, before the adapter is created below, so no notify call is
		// needed for the entries to appear.
		setupLanguage()

		val linearLayoutManager = LinearLayoutManager(this)
		findViewById<RecyclerView>(R.id.rvLanguages).layoutManager = linearLayoutManager
		val mDividerItemDecoration = DividerItemDecoration(
			this,
			linearLayoutManager.getOrientation()
		)
		findViewById<RecyclerView>(R.id.rvLanguages).addItemDecoration(mDividerItemDecoration)
		// The activity is passed both as the context and as the activity that the adapter closes
		// with finishAffinity after a pick.
		adapter = AdapterLanguages(this,mLangList, this)
		findViewById<RecyclerView>(R.id.rvLanguages).adapter = adapter
	}


	private fun initAds() {
		MyApp.showBanner(findViewById<FrameLayout>(R.id.bannercontainer))
		MyApp.showNativeBanner(findViewById<FrameLayout>(R.id.nativeContainer))
	}

	private fun initToolbar()
	{
		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		val actionBar = supportActionBar
		if (actionBar != null)
		{
			actionBar.title = resources.getString(R.string.language_change)
		}
		// The ?. calls repeat the null check above, so a missing action bar skips these lines
		// instead of throwing.
		actionBar?.setDisplayHomeAsUpEnabled(true)
		actionBar?.setDisplayShowHomeEnabled(true)
	}
	override fun onSupportNavigateUp(): Boolean {
		// Finishing returns to whatever activity started this screen.
		finish()
		return true
	}

	/**
	 * Each code here must match a branch in the adapter's click handler, or tapping that row does
	 * nothing; isSelected starts false for every entry.
	 */
	private fun setupLanguage() {
		mLangList.add(ModelLanguage("en","English",false))
		mLangList.add(ModelLanguage("es","Español",false))
		mLangList.add(ModelLanguage("pt","Português",false))
		mLangList.add(ModelLanguage("fr","Le français",false))
		mLangList.add(ModelLanguage("in","bahasa indonesia",false))
		mLangList.add(ModelLanguage("hi","हिन्दी",false))
		mLangList.add(ModelLanguage("nl","Dutch",false))
		mLangList.add(ModelLanguage("ru","русский",false))
		mLangList.add(ModelLanguage("vi","Tiếng Việt",false))
		mLangList.add(ModelLanguage("zh","中文",false))
	}
}
