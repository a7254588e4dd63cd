/*
 * Loads achievements through the facade and reports the outcome to Unity. Success sends
 * LoadAchievementsDone with the results packed into one string; failure sends LoadAchievementsFail
 * with empty text.
 */
package com.valvolia;

import com.valvolia.utils.UnityMassager;

class LoadAchievementsTask implements Runnable {

	public void run() {
		HualeFacade4Unity.facade.loadAchievements(new ILoadAchievementsResponse() {

			@Override
			public void onLoadAchievementsResponse(String[] ids,
					String[] achievementInfo) {
				int size = ids.length;
				// Format is the count, then the ids joined by commas, then each info entry after a
				// '|'. For example, ids {"a","b"} with info {"x","y"} give "2|a,b|x|y". The count
				// covers ids only.
				String result = size + "|";
				for (int i = 0; i < size; i++) {
					result += ids[i];
					if (i != ids.length - 1) {
						result += ",";
					}
				}
				result+="|";
				for (int i = 0; i < achievementInfo.length; i++) {
					result += achievementInfo[i];
					if (i != achievementInfo.length - 1) {
						result += "|";
					}
				}
				UnityMassager.Send("LoadAchievementsDone", result);
			}

			@Override
			public void onLoadAchievementsFailure() {
				UnityMassager.Send("LoadAchievementsFail", "");
			}
		});
	}

}
