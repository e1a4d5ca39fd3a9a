/*
 * Supplies fixed positive and negative vote weights. Three stateless singleton variants give
 * equal, positive-leaning and negative-leaning splits.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Weights used for vote calculation.
 */
public interface VoteWeights {
	float getNegativeWeight();
	
	float getPositiveWeight();
	
	/**
	 * Neutral weights: 5/5
	 */
	@StabilityInferred(parameters = 0)
	final class NeutralWeights implements VoteWeights {
		public static final int $stable = 0;
		
		/**
		 * The private constructor leaves INSTANCE as the only way to obtain this variant.
		 */
		public static final NeutralWeights INSTANCE = new NeutralWeights();
		
		private NeutralWeights() {}
		
		@Override
		public float getNegativeWeight() {
			return 5f;
		}
		
		@Override
		public float getPositiveWeight() {
			// Both weights sum to 10 in every variant, so only the split changes; here 5 and 5
			// give a 1:1 ratio.
			return 5f;
		}
	}
	
	/**
	 * Positive-biased weights: 6/4
	 * 
	 * Gives more weight to positive votes.
	 */
	@StabilityInferred(parameters = 0)
	final class PositiveBiasedWeights implements VoteWeights {
		public static final int $stable = 0;
		
		public static final PositiveBiasedWeights INSTANCE = new PositiveBiasedWeights();
		
		private PositiveBiasedWeights() {}
		
		@Override
		public float getNegativeWeight() {
			// Against the positive weight of 6, this gives a 1.5:1 lean toward positive votes.
			return 4f;
		}
		
		@Override
		public float getPositiveWeight() {
			return 6f;
		}
	}
	
	/**
	 * Negative-biased weights: 4/6
	 * 
	 * Gives more weight to negative votes.
	 */
	@StabilityInferred(parameters = 0)
	final class NegativeBiasedWeights implements VoteWeights {
		public static final int $stable = 0;
		
		public static final NegativeBiasedWeights INSTANCE = new NegativeBiasedWeights();
		
		private NegativeBiasedWeights() {}
		
		@Override
		public float getNegativeWeight() {
			// This mirrors the positive-biased variant: 6 against 4 leans 1.5:1 toward negative
			// votes.
			return 6f;
		}
		
		@Override
		public float getPositiveWeight() {
			return 4f;
		}
	}
}
