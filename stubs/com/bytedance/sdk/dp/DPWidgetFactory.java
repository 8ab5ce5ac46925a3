// Stand-in for the content SDK's factory implementation (see IDPWidgetFactory).
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPWidgetFactory implements IDPWidgetFactory {
    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        DPSdk.MAIN.post(() -> {
            if (!DPSdk.isStartSuccess()) {
                callback.onError(-1, "sdk not started");
                return;
            }
            List<DPDrama> found = new ArrayList<>();
            for (DPDrama drama : DPSdk.CATALOGUE) {
                if (ids.contains(drama.id)) found.add(drama);
            }
            callback.onSuccess(found, new HashMap<>());
        });
    }

    @Override
    public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
        DPSdk.MAIN.post(() -> {
            List<DPDrama> all = DPSdk.CATALOGUE;
            int from = Math.min(Math.max(page - 1, 0) * count, all.size());
            Map<String, Object> extra = new HashMap<>();
            extra.put("total", all.size());
            callback.onSuccess(new ArrayList<>(all.subList(from, Math.min(from + count, all.size()))), extra);
        });
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = null;
        for (DPDrama d : DPSdk.CATALOGUE) {
            if (d.id == params.id) drama = d;
        }
        return new DPDramaPlayer(drama, params);
    }
}
