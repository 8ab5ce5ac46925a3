// Stand-in for the GroMore view binder: the ids of a self-render layout's parts.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder implements IMediationViewBinder {
    public final int layoutId, titleId, descriptionTextId, mainImageId, mediaViewId, callToActionId,
            logoLayoutId, iconImageId, sourceId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        mainImageId = b.mainImageId;
        mediaViewId = b.mediaViewId;
        callToActionId = b.callToActionId;
        logoLayoutId = b.logoLayoutId;
        iconImageId = b.iconImageId;
        sourceId = b.sourceId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId, descriptionTextId, mainImageId, mediaViewId, callToActionId, logoLayoutId,
                iconImageId, sourceId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { titleId = id; return this; }
        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }
        public Builder mainImageId(int id) { mainImageId = id; return this; }
        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }
        public Builder iconImageId(int id) { iconImageId = id; return this; }
        public Builder sourceId(int id) { sourceId = id; return this; }
        /**
         * In this stub the three group image ids are dropped and the builder is returned
         * unchanged, unlike the GroMore builder, which keeps them for the binder.
         */
        public Builder groupImage1Id(int id) { return this; }
        public Builder groupImage2Id(int id) { return this; }
        public Builder groupImage3Id(int id) { return this; }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
