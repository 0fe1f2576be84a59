/*
 * Plain mutable holder whose two values are set by the constructor and can be changed through
 * setters; it has no other behaviour.
 */
package com.app.idencard.domain.models;

/**
 * Pairs an alpha value with a resource id.
 */
public class CarouselImageAlphaModel {
    float alpha;
    int resouceId;

    public CarouselImageAlphaModel(float alpha, int resouceId) {
        this.alpha = alpha;
        this.resouceId = resouceId;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }
}
