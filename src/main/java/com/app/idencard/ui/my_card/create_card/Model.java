/*
 * Mutable pair of an alpha value and a drawable resource id, set together by the constructor and
 * changeable through setters.
 */
package com.app.idencard.ui.my_card.create_card;

public class Model {


    public Model(float alpha, int image) {
        this.alpha = alpha;
        this.resouceId = image;
    }

    float alpha;
    int resouceId;


    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int image) {
        this.resouceId = image;
    }


}
