/*
 * Hands out one shared factory whose createFft builds a transformer that computes a direct
 * discrete Fourier transform of n points. The result holds bins 0 to n/2 as interleaved real and
 * imaginary values.
 */
package com.belletor.pttlib.utils.noise;

/**
 * 提供 FFT 实现（忙音检测用）
 */
public class NoiseFilterFactory {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final NoiseFilterFactory instance = new NoiseFilterFactory();

    public static NoiseFilterFactory getInstance() {
        return instance;
    }

    /**
     * Returns the same object, so getInstance().getProvider().createFft(...) reaches the one
     * instance.
     */
    public NoiseFilterFactory getProvider() {
        return this;
    }

    /**
     * @param n       变换点数
     * @param forward true 为正变换
     */
    public IFftProcessor createFft(final int n, final boolean forward) {
        return new IFftProcessor() {
            @Override
            public float[] transform(float[] input) {
                // 实数输入的 DFT：n 点，输出 n/2+1 个频点（实部、虚部交替）
                float[] out = new float[n + 2];
                // A forward transform uses a negative angle and an inverse uses a positive one;
                // the inverse applies no 1/n scaling.
                double sign = forward ? -1 : 1;
                // Each bin sums over all n samples, so the transform costs O(n²) cosine and sine
                // calls.
                for (int k = 0; k <= n / 2; k++) {
                    double re = 0, im = 0;
                    // A shorter input acts as if zero-padded, and samples past n are ignored.
                    // Example: with n=4 and k=1 in the forward transform, each input[t] is
                    // weighted by the cosine and sine of -πt/2.
                    for (int t = 0; t < n && t < input.length; t++) {
                        double angle = sign * 2 * Math.PI * t * k / n;
                        re += input[t] * Math.cos(angle);
                        im += input[t] * Math.sin(angle);
                    }
                    out[2 * k] = (float) re;
                    out[2 * k + 1] = (float) im;
                }
                return out;
            }
        };
    }
}
