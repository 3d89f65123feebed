package tagalog.to.english.translator

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import tagalog.to.english.translator.databinding.FragmentAdMobBinding

/**
 * Gathers user consent through the User Messaging Platform, and only when ads may be requested
 * initializes the Mobile Ads SDK and loads the banner into adView.
 */
class AdMobFragment : Fragment() {

    // View binding property with encapsulated backing property
    private var _binding: FragmentAdMobBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Boolean atomic variable is used to make sure MobileAds.initialize() is called only once.
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Assigned in onCreateView, so it is ready before onViewCreated uses it.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The consent information is needed to ask for user consent before
        // initializing the Google Mobile Ads SDK.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Inflate the layout for this fragment using View Binding.
        _binding = FragmentAdMobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val params: ConsentRequestParameters = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // The banner is hidden, but execution still falls through to
                        // canRequestAds, so consent from an earlier session can still let ads
                        // load.
                        _binding?.adView?.visibility = View.GONE
                        // Consent gathering failed.
                        Log.w(
                            TAG, String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }

                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                _binding?.adView?.visibility = View.GONE
                // Consent gathering failed.
                Log.w(
                    TAG, String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // This runs right after the update request starts, so earlier consent can start ads at
            // once; the later call from the consent callback then does nothing because of the
            // guard in initializeMobileAdsSdk.
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        // The flag belongs to this fragment instance.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(requireContext())
        val adRequest = AdRequest.Builder().build()
        _binding?.adView?.loadAd(adRequest)
        // Hides the banner when loading fails, so no empty ad space stays on screen.
        _binding?.adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Logging for debugging purpose
                Log.d("Ads", error.toString())
                _binding?.adView?.visibility = View.GONE

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }
}
