// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): the parameters of a request, built with Builder.
package com.adobe.marketing.mobile;

import java.util.Map;

public class TargetParameters {
    final Map<String, String> parameters;
    final Map<String, String> profileParameters;
    final TargetOrder order;
    final TargetProduct product;

    private TargetParameters(Builder builder) {
        parameters = builder.parameters;
        profileParameters = builder.profileParameters;
        order = builder.order;
        product = builder.product;
    }

    public static class Builder {
        private Map<String, String> parameters;
        private Map<String, String> profileParameters;
        private TargetOrder order;
        private TargetProduct product;

        public Builder parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder profileParameters(Map<String, String> profileParameters) {
            this.profileParameters = profileParameters;
            return this;
        }

        public Builder order(TargetOrder order) {
            this.order = order;
            return this;
        }

        public Builder product(TargetProduct product) {
            this.product = product;
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
