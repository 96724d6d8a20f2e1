package api;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Lists the files of one Dropbox folder. The access token and API host come from the properties
 * file named by the system property dropbox.settings (dropbox.properties by default); no host
 * means the real Dropbox.
 */
public class dropboxApiHandler {
public static ArrayList<String> getList(String folder) throws IOException, DbxException{
	Properties settings=new Properties();
	try(FileInputStream in=new FileInputStream(System.getProperty("dropbox.settings","dropbox.properties"))){
		settings.load(in);
	}
	String host=settings.getProperty("host","");
	DbxHost dbxHost=host.isEmpty()?DbxHost.DEFAULT:new DbxHost(host,host,host,host);
	DbxClientV2 client=new DbxClientV2(new DbxRequestConfig("season-slides"),settings.getProperty("accessToken",""),dbxHost);
	ArrayList<String> answer=new ArrayList<String>();
	ListFolderResult result=client.files().listFolder(folder);
	while(true){
		for(Metadata m: result.getEntries()){
			// Folders such as Ascension are no slides.
			if(m instanceof FileMetadata){
				// Without the leading slash, like the other slide paths.
				answer.add(m.getPathDisplay().substring(1));
			}
		}
		if(!result.getHasMore()){
			return answer;
		}
		result=client.files().listFolderContinue(result.getCursor());
	}
}
}
