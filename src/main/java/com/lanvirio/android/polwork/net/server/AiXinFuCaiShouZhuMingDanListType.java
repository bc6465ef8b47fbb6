/*
 * Captures the generic type List<AiXinFuCai_ShouZhuMingDan_Model> so Gson can parse a JSON array
 * into those model objects.
 */
package com.lanvirio.android.polwork.net.server;

import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;

import java.util.List;

final class AiXinFuCaiShouZhuMingDanListType extends
		TypeToken<List<AiXinFuCai_ShouZhuMingDan_Model>> {
}
