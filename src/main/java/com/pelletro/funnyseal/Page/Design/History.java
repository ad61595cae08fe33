package com.pelletro.funnyseal.Page.Design;

import com.pelletro.funnyseal.Page.ImgEdit.E_History;

//todo 印章的历史记录，共用图片编辑的列表
public class History extends E_History {
}
