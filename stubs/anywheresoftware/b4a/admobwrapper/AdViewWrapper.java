// Stand-in for the AdMob library's interstitial ad, written from this app's calls: no ad service and
// no network. LoadAd makes it ready at once; Show logs, clears Ready and raises "<event>_adclosed" as
// if the user closed the ad at once.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			BA.LogInfo("Interstitial ad shown (stand-in)");
			ready = false;
			ba.raiseEvent(this, eventName + "_adclosed");
		}
	}
}
