/*
 * Contract for a transform that maps one float array to another float array.
 */
package com.belletor.pttlib.utils.noise;

/**
 * 实数序列的傅里叶变换，输出实部、虚部交替
 */
public interface IFftProcessor {
    float[] transform(float[] input);
}
