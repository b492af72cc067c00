/*
 * Carries one evaluation: the giver, the driver evaluated, the waybill, the text and the score.
 * Each party is given as an id plus a display name.
 */
package com.weldadex.network.paramvo;

/**
 * Owner's evaluation of the driver of a waybill.
 */
public class EvaluateParamVo {
    // 评价方
    private String evaluateId;
    /**
     * Each id travels with its name. The two are set separately, and nothing ties them together.
     */
    private String evaluateName;
    // 被评价司机
    private String relationId;
    private String relationName;
    // 运单ID
    private String relationOrder;
    private String evaluateInfo;
    /**
     * The score is a String, so the caller formats the number. No range is enforced here.
     */
    private String evaluateScore;

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationOrder(String relationOrder) {
        this.relationOrder = relationOrder;
    }

    public void setEvaluateInfo(String evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }
}
